/*
 * Wraps the inflated activity_home tree and exposes its root, the floating action button and the
 * bottom navigation view as final fields. Both inflate overloads lead into bind, and a caller can
 * also hand an existing root to bind directly. bind resolves each id under the root in a fixed
 * order and stops at the first absent one, so a returned instance always holds non-null views. The
 * root must be a ConstraintLayout, or the cast throws ClassCastException.
 */
package com.zenrivel.bob.dyarelkher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenrivel.bob.dyarelkher.R;

/**
 * Binds activity_home. The nav host fragment has no field, as HomeActivity finds it by id.
 */
public final class ActivityHomeBinding implements ViewBinding {
  /**
   * This is the view passed to bind, and getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabExplore;

  @NonNull
  public final BottomNavigationView navHomeViewBottom;

  /**
   * Private, so instances come only from bind after every view has been checked for null.
   */
  private ActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabExplore, @NonNull BottomNavigationView navHomeViewBottom) {
    this.rootView = rootView;
    this.fabExplore = fabExplore;
    this.navHomeViewBottom = navHomeViewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and nothing is attached.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // Passing true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fabExplore;
      FloatingActionButton fabExplore = ViewBindings.findChildViewById(rootView, id);
      if (fabExplore == null) {
        break missingId;
      }

      id = R.id.navHomeViewBottom;
      BottomNavigationView navHomeViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (navHomeViewBottom == null) {
        break missingId;
      }

      return new ActivityHomeBinding((ConstraintLayout) rootView, fabExplore, navHomeViewBottom);
    }
    // Reached only through a break; id holds the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
