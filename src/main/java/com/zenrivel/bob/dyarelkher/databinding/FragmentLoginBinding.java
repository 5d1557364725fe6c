/*
 * Gives the login screen typed access to its two buttons, two text inputs and two text links.
 * inflate expands fragment_login and passes the root to bind. bind resolves the six ids in turn
 * and builds the binding only if all are found; otherwise it throws NullPointerException naming
 * the first missing id.
 */
package com.zenrivel.bob.dyarelkher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.zenrivel.bob.dyarelkher.R;

/**
 * Typed references to the views with IDs in fragment_login. Only bind creates instances, so no
 * field is null.
 */
public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot hands it back without callers needing a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnCreateAccount;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final TextInputEditText etEmailPhone;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvSkip;

  private FragmentLoginBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnCreateAccount, @NonNull AppCompatButton btnLogin,
      @NonNull TextInputEditText etEmailPhone, @NonNull TextInputEditText etPassword,
      @NonNull TextView tvForgetPassword, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.btnCreateAccount = btnCreateAccount;
    this.btnLogin = btnLogin;
    this.etEmailPhone = etEmailPhone;
    this.etPassword = etPassword;
    this.tvForgetPassword = tvForgetPassword;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is inflated without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, the root is already in parent before bind runs, so a missing id
    // throws with the view left attached.
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Lookups run in field order, which is alphabetical by id, and id is overwritten before each
    // one so the throw below reports only the first gap.
    int id;
    missingId: {
      id = R.id.btnCreateAccount;
      AppCompatButton btnCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAccount == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.etEmailPhone;
      TextInputEditText etEmailPhone = ViewBindings.findChildViewById(rootView, id);
      if (etEmailPhone == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.tvForgetPassword;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // All six views were found; the cast needs the layout's root to be a NestedScrollView and
      // fails with ClassCastException otherwise.
      return new FragmentLoginBinding((NestedScrollView) rootView, btnCreateAccount, btnLogin,
          etEmailPhone, etPassword, tvForgetPassword, tvSkip);
    }
    // Reached only through a break; id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if the layout lacks tvSkip, the first five lookups succeed, id stays R.id.tvSkip,
    // and the message ends with the name in package:id/tvSkip form; NullPointerException is
    // unchecked, so callers are not forced to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
