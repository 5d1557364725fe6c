/*
 * Wraps the inflated fragment_reset_password tree, rooted at a NestedScrollView, in one object
 * with final, typed references to six views: a reset button, two password edit texts, two text
 * input layouts and a back image. The inflate methods build the tree and call bind. bind looks up
 * each id in field order and either returns a fully filled binding or throws for the first id it
 * cannot find.
 */
package com.zenrivel.bob.dyarelkher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenrivel.bob.dyarelkher.R;

/**
 * Typed references to the views with IDs in fragment_reset_password.
 */
public final class FragmentResetPasswordBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot as a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnReset;

  /**
   * etConfirmNewPassword and etNewPassword are separate references; the binding does not compare
   * their text.
   */
  @NonNull
  public final TextInputEditText etConfirmNewPassword;

  @NonNull
  public final TextInputEditText etNewPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextInputLayout layoutConfirmNewPassword;

  @NonNull
  public final TextInputLayout layoutNewPassword;

  /**
   * Private; bind is its only caller, after all six lookups have succeeded.
   */
  private FragmentResetPasswordBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnReset, @NonNull TextInputEditText etConfirmNewPassword,
      @NonNull TextInputEditText etNewPassword, @NonNull ImageView ivBack,
      @NonNull TextInputLayout layoutConfirmNewPassword,
      @NonNull TextInputLayout layoutNewPassword) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.etConfirmNewPassword = etConfirmNewPassword;
    this.etNewPassword = etNewPassword;
    this.ivBack = ivBack;
    this.layoutConfirmNewPassword = layoutConfirmNewPassword;
    this.layoutNewPassword = layoutNewPassword;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress; if btnReset is found but etConfirmNewPassword is not, the
    // break leaves id at R.id.etConfirmNewPassword and the message names it.
    int id;
    missingId: {
      id = R.id.btnReset;
      // findChildViewById searches below the root only and returns null for a root that is not a
      // ViewGroup, which would report btnReset as missing.
      AppCompatButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.etConfirmNewPassword;
      TextInputEditText etConfirmNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmNewPassword == null) {
        break missingId;
      }

      id = R.id.etNewPassword;
      TextInputEditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutConfirmNewPassword;
      // A view under this id that is not a TextInputLayout throws ClassCastException at this
      // assignment rather than breaking.
      TextInputLayout layoutConfirmNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfirmNewPassword == null) {
        break missingId;
      }

      id = R.id.layoutNewPassword;
      TextInputLayout layoutNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewPassword == null) {
        break missingId;
      }

      // The cast follows all six lookups, so a root of another type throws ClassCastException, not
      // the missing-view message.
      return new FragmentResetPasswordBinding((NestedScrollView) rootView, btnReset,
          etConfirmNewPassword, etNewPassword, ivBack, layoutConfirmNewPassword, layoutNewPassword);
    }
    // Reached only through a break; id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is named; each further absent view shows up once the earlier one
    // is restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
