/*
 * Binds the fragment_available_bank layout, a ConstraintLayout root with a done button, a list, a
 * title text and an included toolbar. inflate builds the layout and passes its root to bind. bind
 * resolves the children in a fixed order, wraps the toolbar in its own nested binding, and builds
 * the instance only when every lookup succeeded.
 */
package com.zenrivel.bob.dyarelkher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrivel.bob.dyarelkher.R;

public final class FragmentAvailableBankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Nested binding for the included toolbar, built from the view that carries the toolbarHome id.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarHome;

  @NonNull
  public final TextView txtTitle;

  private FragmentAvailableBankBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDone, @NonNull RecyclerView recyclerView,
      @NonNull LayoutToolbarBinding toolbarHome, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.recyclerView = recyclerView;
    this.toolbarHome = toolbarHome;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvailableBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvailableBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the layout root, then adds it to parent only if
    // attachToParent is true; a null parent in that case throws.
    View root = inflater.inflate(R.layout.fragment_available_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvailableBankBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btnDone, recyclerView, toolbarHome, txt_title, and the first one
    // missing ends the block.
    missingId: {
      id = R.id.btnDone;
      AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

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
      // The toolbar is wrapped before txt_title is looked up, so a problem inside the toolbar
      // surfaces before a missing title.
      LayoutToolbarBinding binding_toolbarHome = LayoutToolbarBinding.bind(toolbarHome);

      // The layout id txt_title backs the field txtTitle.
      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new FragmentAvailableBankBinding((ConstraintLayout) rootView, btnDone, recyclerView,
          binding_toolbarHome, txtTitle);
    }
    // Converts whichever id broke out of the block into its resource name and throws with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
