/*
 * Gives the news screen typed access to its list and included toolbar. inflate expands the layout
 * and calls bind. bind finds both views under the root and returns a binding, or throws
 * NullPointerException naming the first id not found.
 */
package com.zenrivel.bob.dyarelkher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrivel.bob.dyarelkher.R;

/**
 * Binds fragment_our_news: the news list under the shared toolbar.
 */
public final class FragmentOurNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LayoutToolbarBinding toolbarHome;

  /**
   * Private, so instances exist only after bind has found both views.
   */
  private FragmentOurNewsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull LayoutToolbarBinding toolbarHome) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbarHome = toolbarHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOurNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOurNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflation itself never attaches; addView below does that when
    // asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_our_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOurNewsBinding bind(@NonNull View rootView) {
    int id;
    // recyclerView is checked first; if it is missing, the toolbar is never looked up or bound.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbarHome;
      View toolbarHome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHome == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbarHome = LayoutToolbarBinding.bind(toolbarHome);

      return new FragmentOurNewsBinding((LinearLayout) rootView, recyclerView, binding_toolbarHome);
    }
    // Example: with no toolbarHome in the layout, id stays R.id.toolbarHome and the exception
    // message ends in id/toolbarHome.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
