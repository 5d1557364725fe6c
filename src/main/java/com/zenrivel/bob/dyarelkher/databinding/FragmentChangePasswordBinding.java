/*
 * Collects the change-password form views under a LinearLayout root: three text inputs, each
 * inside its own TextInputLayout, the reset button and the included toolbar. Both inflate
 * overloads inflate fragment_change_password detached and pass the root to bind. bind resolves the
 * eight ids in a fixed order, wraps the toolbar view in its own LayoutToolbarBinding, and only
 * then builds the instance. Any absent id aborts the whole bind with a NullPointerException naming
 * that id, so callers never get a partly filled binding.
 */
package com.zenrivel.bob.dyarelkher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenrivel.bob.dyarelkher.R;

/**
 * Typed references to the views with IDs in fragment_change_password. Each et* field sits inside
 * the matching layout* field.
 */
public final class FragmentChangePasswordBinding implements ViewBinding {
  /**
   * This is the root passed to bind and returned by getRoot. bind casts it to LinearLayout, so a
   * different root type in the layout makes bind throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnReset;

  @NonNull
  public final TextInputEditText etPasswordConfirmNew;

  @NonNull
  public final TextInputEditText etPasswordNew;

  @NonNull
  public final TextInputEditText etPasswordOld;

  @NonNull
  public final TextInputLayout layoutPasswordConfirmNew;

  @NonNull
  public final TextInputLayout layoutPasswordNew;

  @NonNull
  public final TextInputLayout layoutPasswordOld;

  /**
   * Nested binding for the included toolbar rather than a raw View; the toolbar's own views are
   * reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarHome;

  /**
   * Private. The argument order must match the call at the end of bind: three parameters share
   * TextInputEditText and three share TextInputLayout, so a swap would still compile but cross the
   * fields.
   */
  private FragmentChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnReset, @NonNull TextInputEditText etPasswordConfirmNew,
      @NonNull TextInputEditText etPasswordNew, @NonNull TextInputEditText etPasswordOld,
      @NonNull TextInputLayout layoutPasswordConfirmNew, @NonNull TextInputLayout layoutPasswordNew,
      @NonNull TextInputLayout layoutPasswordOld, @NonNull LayoutToolbarBinding toolbarHome) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.etPasswordConfirmNew = etPasswordConfirmNew;
    this.etPasswordNew = etPasswordNew;
    this.etPasswordOld = etPasswordOld;
    this.layoutPasswordConfirmNew = layoutPasswordConfirmNew;
    this.layoutPasswordNew = layoutPasswordNew;
    this.layoutPasswordOld = layoutPasswordOld;
    this.toolbarHome = toolbarHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a detached inflate with no parent.
   */
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the failure path below can report which lookup failed.
    int id;
    missingId: {
      id = R.id.btnReset;
      AppCompatButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.etPasswordConfirmNew;
      TextInputEditText etPasswordConfirmNew = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordConfirmNew == null) {
        break missingId;
      }

      id = R.id.etPasswordNew;
      TextInputEditText etPasswordNew = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordNew == null) {
        break missingId;
      }

      id = R.id.etPasswordOld;
      TextInputEditText etPasswordOld = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordOld == null) {
        break missingId;
      }

      id = R.id.layoutPasswordConfirmNew;
      TextInputLayout layoutPasswordConfirmNew = ViewBindings.findChildViewById(rootView, id);
      if (layoutPasswordConfirmNew == null) {
        break missingId;
      }

      id = R.id.layoutPasswordNew;
      TextInputLayout layoutPasswordNew = ViewBindings.findChildViewById(rootView, id);
      if (layoutPasswordNew == null) {
        break missingId;
      }

      id = R.id.layoutPasswordOld;
      TextInputLayout layoutPasswordOld = ViewBindings.findChildViewById(rootView, id);
      if (layoutPasswordOld == null) {
        break missingId;
      }

      // toolbarHome is an <include> of layout_toolbar; its root is wrapped in a
      // LayoutToolbarBinding.
      id = R.id.toolbarHome;
      View toolbarHome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHome == null) {
        break missingId;
      }
      // Reached only once the include's root was found, so LayoutToolbarBinding.bind never
      // receives null from here.
      LayoutToolbarBinding binding_toolbarHome = LayoutToolbarBinding.bind(toolbarHome);

      return new FragmentChangePasswordBinding((LinearLayout) rootView, btnReset,
          etPasswordConfirmNew, etPasswordNew, etPasswordOld, layoutPasswordConfirmNew,
          layoutPasswordNew, layoutPasswordOld, binding_toolbarHome);
    }
    // Reached only through a break; id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if every view exists except layoutPasswordNew, the lookups for
    // layoutPasswordOld and toolbarHome are skipped and the message ends with
    // id/layoutPasswordNew.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
