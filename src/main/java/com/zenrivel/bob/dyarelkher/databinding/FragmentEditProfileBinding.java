/*
 * Gathers the edit-profile screen's views under a LinearLayout root: name and email inputs, the
 * save button, the phone text with its edit icon, the profile photo, the change-password and
 * choose-photo links, and the included toolbar. The inflate overloads inflate
 * fragment_edit_profile detached, optionally add it to a parent, and call bind. bind looks up the
 * nine ids in declaration order and turns the toolbar include into a LayoutToolbarBinding. It
 * throws NullPointerException with the resource name of the first absent view, so no half-built
 * instance is returned.
 */
package com.zenrivel.bob.dyarelkher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.zenrivel.bob.dyarelkher.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Typed references to the views with IDs in fragment_edit_profile.
 */
public final class FragmentEditProfileBinding implements ViewBinding {
  /**
   * This is the view given to bind, and getRoot returns it. The cast to LinearLayout in bind
   * throws ClassCastException if the layout root is another type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final ImageView ivEditPhone;

  /**
   * Typed as CircleImageView, so the view under R.id.ivUserProfile must be that class, or the
   * assignment from findChildViewById fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView ivUserProfile;

  @NonNull
  public final LayoutToolbarBinding toolbarHome;

  @NonNull
  public final TextView tvChangePass;

  @NonNull
  public final TextView tvChoosePhoto;

  @NonNull
  public final TextView tvPhoneNumber;

  /**
   * Private. The argument order at the end of bind must match, since several parameters share the
   * TextView or TextInputEditText type and a swap would still compile.
   */
  private FragmentEditProfileBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSave, @NonNull TextInputEditText etEmail,
      @NonNull TextInputEditText etName, @NonNull ImageView ivEditPhone,
      @NonNull CircleImageView ivUserProfile, @NonNull LayoutToolbarBinding toolbarHome,
      @NonNull TextView tvChangePass, @NonNull TextView tvChoosePhoto,
      @NonNull TextView tvPhoneNumber) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etEmail = etEmail;
    this.etName = etName;
    this.ivEditPhone = ivEditPhone;
    this.ivUserProfile = ivUserProfile;
    this.toolbarHome = toolbarHome;
    this.tvChangePass = tvChangePass;
    this.tvChoosePhoto = tvChoosePhoto;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflate: no parent, and nothing is attached.
   */
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it identifies the lookup that failed.
    int id;
    missingId: {
      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etName;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ivEditPhone;
      ImageView ivEditPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivEditPhone == null) {
        break missingId;
      }

      id = R.id.ivUserProfile;
      CircleImageView ivUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivUserProfile == null) {
        break missingId;
      }

      // toolbarHome is an <include> of layout_toolbar; its root is wrapped in a
      // LayoutToolbarBinding.
      id = R.id.toolbarHome;
      View toolbarHome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHome == null) {
        break missingId;
      }
      // Only reached once the include's root is found, so LayoutToolbarBinding.bind is never
      // handed null from here.
      LayoutToolbarBinding binding_toolbarHome = LayoutToolbarBinding.bind(toolbarHome);

      id = R.id.tvChangePass;
      TextView tvChangePass = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePass == null) {
        break missingId;
      }

      id = R.id.tvChoosePhoto;
      TextView tvChoosePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosePhoto == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      return new FragmentEditProfileBinding((LinearLayout) rootView, btnSave, etEmail, etName,
          ivEditPhone, ivUserProfile, binding_toolbarHome, tvChangePass, tvChoosePhoto,
          tvPhoneNumber);
    }
    // Reached only through a break; id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if ivEditPhone is absent, ivUserProfile and the later ids are never searched
    // and the message ends with id/ivEditPhone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
