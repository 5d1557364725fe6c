/*
 * Wraps the phone-entry screen under a NestedScrollView root: title and description text, a back
 * icon, the phone input inside its container, and a next button. Both inflate overloads inflate
 * fragment_enter_phone detached and call bind, optionally adding the root to a parent first. bind
 * resolves the six ids in order, throws NullPointerException naming the first absent one, and then
 * casts the root to NestedScrollView.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.zenrivel.bob.dyarelkher.R;

/**
 * Typed references to the views with IDs in fragment_enter_phone, the phone screen shared by the
 * register, reset and change flows.
 */
public final class FragmentEnterPhoneBinding implements ViewBinding {
  /**
   * This is the root passed to bind. A layout whose root is not a NestedScrollView makes bind
   * throw ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final LinearLayout containerPhone;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private; bind passes views in this order. txtDesc and txtTitle share a type, so swapping them
   * would compile but cross the two fields.
   */
  private FragmentEnterPhoneBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnNext, @NonNull LinearLayout containerPhone,
      @NonNull TextInputEditText etPhone, @NonNull ImageView ivBack, @NonNull TextView txtDesc,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.containerPhone = containerPhone;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static FragmentEnterPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_enter_phone, parent, false);
    // Needs a non-null parent when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterPhoneBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the failure path can name it.
    int id;
    missingId: {
      id = R.id.btnNext;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.containerPhone;
      LinearLayout containerPhone = ViewBindings.findChildViewById(rootView, id);
      if (containerPhone == null) {
        break missingId;
      }

      id = R.id.etPhone;
      TextInputEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new FragmentEnterPhoneBinding((NestedScrollView) rootView, btnNext, containerPhone,
          etPhone, ivBack, txtDesc, txtTitle);
    }
    // Reached only through a break; id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with only etPhone absent, btnNext and containerPhone resolve, the remaining
    // lookups are skipped, and the message ends with id/etPhone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
