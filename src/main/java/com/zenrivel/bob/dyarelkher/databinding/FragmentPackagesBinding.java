/*
 * Turns the fragment_packages view tree into one object with final, typed references to its radio
 * buttons, radio group and list, plus a binding for the included toolbar. The inflate methods
 * build the tree and pass it to bind, and callers may also call bind on a tree they already have.
 * bind stops at the first absent id and throws, so a returned binding never holds a null.
 */
package com.zenrivel.bob.dyarelkher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrivel.bob.dyarelkher.R;

/**
 * Binds fragment_packages: the Hajj/Umrah radio group over the package list.
 */
public final class FragmentPackagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbHajj;

  @NonNull
  public final RadioButton rbUmrah;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioGroup rgPackages;

  /**
   * Holds a binding for the included toolbar, not a View; bind builds it from the view found under
   * R.id.toolbarHome.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarHome;

  private FragmentPackagesBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbHajj,
      @NonNull RadioButton rbUmrah, @NonNull RecyclerView recyclerView,
      @NonNull RadioGroup rgPackages, @NonNull LayoutToolbarBinding toolbarHome) {
    this.rootView = rootView;
    this.rbHajj = rbHajj;
    this.rbUmrah = rbUmrah;
    this.recyclerView = recyclerView;
    this.rgPackages = rgPackages;
    this.toolbarHome = toolbarHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPackagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_packages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPackagesBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it names the failing view; with rbUmrah
    // absent, the message ends in its resource name, in package:id/rbUmrah form.
    int id;
    missingId: {
      id = R.id.rbHajj;
      // findChildViewById searches the root's descendants but not the root itself, and returns
      // null when the root is not a ViewGroup, which would report rbHajj as missing.
      RadioButton rbHajj = ViewBindings.findChildViewById(rootView, id);
      if (rbHajj == null) {
        break missingId;
      }

      id = R.id.rbUmrah;
      RadioButton rbUmrah = ViewBindings.findChildViewById(rootView, id);
      if (rbUmrah == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rgPackages;
      RadioGroup rgPackages = ViewBindings.findChildViewById(rootView, id);
      if (rgPackages == null) {
        break missingId;
      }

      id = R.id.toolbarHome;
      View toolbarHome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHome == null) {
        break missingId;
      }
      // The include id replaces the toolbar root's own id; its children are checked by
      // LayoutToolbarBinding.bind.
      LayoutToolbarBinding binding_toolbarHome = LayoutToolbarBinding.bind(toolbarHome);

      // The cast comes after all lookups, so a root of another type throws ClassCastException
      // instead of the missing-view message.
      return new FragmentPackagesBinding((LinearLayout) rootView, rbHajj, rbUmrah, recyclerView,
          rgPackages, binding_toolbarHome);
    }
    // Reached only through a break; id holds the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; later absent views surface one at a time as earlier
    // ones are restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
