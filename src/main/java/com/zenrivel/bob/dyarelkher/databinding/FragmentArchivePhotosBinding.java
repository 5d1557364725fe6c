/*
 * Binds the fragment_archive_photos layout, a ConstraintLayout root holding a list and an included
 * toolbar. bind finds the RecyclerView, then finds the toolbar's root view and wraps it in its own
 * LayoutToolbarBinding. The result exposes the toolbar's children through that nested object
 * instead of as a raw View.
 */
package com.zenrivel.bob.dyarelkher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrivel.bob.dyarelkher.R;

public final class FragmentArchivePhotosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested binding over the included toolbar layout, not the view itself; its root is the view
   * found under toolbarHome.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarHome;

  private FragmentArchivePhotosBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull LayoutToolbarBinding toolbarHome) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbarHome = toolbarHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArchivePhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArchivePhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated ConstraintLayout is returned and bound; manual attachment
    // follows when requested.
    View root = inflater.inflate(R.layout.fragment_archive_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArchivePhotosBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbarHome;
      // Looked up as a plain View because only its id is known here; its type and contents are
      // handled by the nested binding.
      View toolbarHome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHome == null) {
        break missingId;
      }
      // This runs only after the null check, so the nested bind always receives a real view, and
      // its own required children are resolved here.
      LayoutToolbarBinding binding_toolbarHome = LayoutToolbarBinding.bind(toolbarHome);

      return new FragmentArchivePhotosBinding((ConstraintLayout) rootView, recyclerView,
          binding_toolbarHome);
    }
    // Reports the first missing id, either recyclerView or toolbarHome, by full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
