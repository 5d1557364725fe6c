/*
 * Holds typed references to the send-support form views: a button, three text fields, two radio
 * buttons in a radio group, and the included toolbar's own binding. The inflate overloads inflate
 * fragment_send_support and hand its root to bind. Bind looks up each required view by id and
 * either builds the binding or throws. The constructor is private, so bind is the only route to an
 * instance, and every public field is non-null once construction succeeds.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.zenrivel.bob.dyarelkher.R;

/**
 * Typed references to the views with IDs in fragment_send_support.
 */
public final class FragmentSendSupportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etMessageText;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final RadioButton rbComplaint;

  @NonNull
  public final RadioButton rbSuggestion;

  @NonNull
  public final RadioGroup rgCompSuggest;

  @NonNull
  public final LayoutToolbarBinding toolbarHome;

  /**
   * Private; each field is assigned once here and never changes, so a binding stays tied to the
   * one view tree it was made from.
   */
  private FragmentSendSupportBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSend, @NonNull TextInputEditText etEmail,
      @NonNull TextInputEditText etMessageText, @NonNull TextInputEditText etName,
      @NonNull RadioButton rbComplaint, @NonNull RadioButton rbSuggestion,
      @NonNull RadioGroup rgCompSuggest, @NonNull LayoutToolbarBinding toolbarHome) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etEmail = etEmail;
    this.etMessageText = etMessageText;
    this.etName = etName;
    this.rbComplaint = rbComplaint;
    this.rbSuggestion = rbSuggestion;
    this.rgCompSuggest = rgCompSuggest;
    this.toolbarHome = toolbarHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_send_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendSupportBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first null; for example, if btnSend is found
    // but etEmail is not, id is left as R.id.etEmail, the block is exited and the later views are
    // never searched.
    missingId: {
      id = R.id.btnSend;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // descendant has the id; the result is cast to AppCompatButton at this assignment, so a view
      // of another type throws ClassCastException.
      AppCompatButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etMessageText;
      TextInputEditText etMessageText = ViewBindings.findChildViewById(rootView, id);
      if (etMessageText == null) {
        break missingId;
      }

      id = R.id.etName;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.rbComplaint;
      RadioButton rbComplaint = ViewBindings.findChildViewById(rootView, id);
      if (rbComplaint == null) {
        break missingId;
      }

      id = R.id.rbSuggestion;
      RadioButton rbSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (rbSuggestion == null) {
        break missingId;
      }

      id = R.id.rgCompSuggest;
      RadioGroup rgCompSuggest = ViewBindings.findChildViewById(rootView, id);
      if (rgCompSuggest == null) {
        break missingId;
      }

      // toolbarHome is an <include> of layout_toolbar; its root is wrapped in a
      // LayoutToolbarBinding.
      id = R.id.toolbarHome;
      View toolbarHome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHome == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbarHome = LayoutToolbarBinding.bind(toolbarHome);

      // The root cast needs fragment_send_support's top element to be a LinearLayout, else
      // ClassCastException.
      return new FragmentSendSupportBinding((LinearLayout) rootView, btnSend, etEmail,
          etMessageText, etName, rbComplaint, rbSuggestion, rgCompSuggest, binding_toolbarHome);
    }
    // Reached only through a break; id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the package-qualified resource name in package:id/entry form, ending in
    // id/etEmail for the case traced above; the exception type is NullPointerException even though
    // nothing was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
