/*
 * Wraps the inflated fragment_register tree, whose root is a NestedScrollView, in one object with
 * final, typed references to twelve views: the register button, a card, a circular image, a check
 * box, three text input layouts, three edit texts, a back image and a text view. Both inflate
 * methods create the tree and call bind. bind checks each id in field order and throws for the
 * first one missing, so a returned binding has no null fields.
 */
package com.zenrivel.bob.dyarelkher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenrivel.bob.dyarelkher.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Typed references to the views with IDs in fragment_register. The et* fields sit inside the
 * layout* fields.
 */
public final class FragmentRegisterBinding implements ViewBinding {
  /**
   * The root is a NestedScrollView, so getRoot returns that type and bind casts the given view to
   * it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnRegister;

  @NonNull
  public final CardView cardUserProfile;

  @NonNull
  public final CheckBox checkboxAccept;

  /**
   * etEmail, etName and etPassword are found directly by their own ids, not reached through their
   * TextInputLayout fields.
   */
  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CircleImageView ivUserProfile;

  @NonNull
  public final TextInputLayout layoutEmail;

  @NonNull
  public final TextInputLayout layoutName;

  @NonNull
  public final TextInputLayout layoutPassword;

  @NonNull
  public final TextView tvAcceptPolicy;

  /**
   * Private; only bind calls it, with all thirteen arguments already checked for null.
   */
  private FragmentRegisterBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnRegister, @NonNull CardView cardUserProfile,
      @NonNull CheckBox checkboxAccept, @NonNull TextInputEditText etEmail,
      @NonNull TextInputEditText etName, @NonNull TextInputEditText etPassword,
      @NonNull ImageView ivBack, @NonNull CircleImageView ivUserProfile,
      @NonNull TextInputLayout layoutEmail, @NonNull TextInputLayout layoutName,
      @NonNull TextInputLayout layoutPassword, @NonNull TextView tvAcceptPolicy) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.cardUserProfile = cardUserProfile;
    this.checkboxAccept = checkboxAccept;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPassword = etPassword;
    this.ivBack = ivBack;
    this.ivUserProfile = ivUserProfile;
    this.layoutEmail = layoutEmail;
    this.layoutName = layoutName;
    this.layoutPassword = layoutPassword;
    this.tvAcceptPolicy = tvAcceptPolicy;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return and goes to the error code below, with id
    // still naming the failed lookup.
    missingId: {
      // Lookups run in field order; with btnRegister present and cardUserProfile absent, id ends
      // as R.id.cardUserProfile and that name goes into the message.
      id = R.id.btnRegister;
      AppCompatButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        // Each check breaks at once, so no later view is looked up after a miss.
        break missingId;
      }

      id = R.id.cardUserProfile;
      CardView cardUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (cardUserProfile == null) {
        break missingId;
      }

      id = R.id.checkboxAccept;
      CheckBox checkboxAccept = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAccept == null) {
        break missingId;
      }

      id = R.id.etEmail;
      // If the view under R.id.etEmail is a plain EditText rather than a TextInputEditText, this
      // assignment throws ClassCastException instead of breaking.
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etName;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The photo sits inside cardUserProfile; the search is recursive, so nesting does not matter.
      id = R.id.ivUserProfile;
      CircleImageView ivUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivUserProfile == null) {
        break missingId;
      }

      id = R.id.layoutEmail;
      TextInputLayout layoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = R.id.layoutName;
      TextInputLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layoutPassword;
      TextInputLayout layoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassword == null) {
        break missingId;
      }

      id = R.id.tvAcceptPolicy;
      TextView tvAcceptPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptPolicy == null) {
        break missingId;
      }

      // The NestedScrollView cast runs last, so a root of another type throws ClassCastException
      // even when every id was found.
      return new FragmentRegisterBinding((NestedScrollView) rootView, btnRegister, cardUserProfile,
          checkboxAccept, etEmail, etName, etPassword, ivBack, ivUserProfile, layoutEmail,
          layoutName, layoutPassword, tvAcceptPolicy);
    }
    // Reached only through a break; id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full package:id/name form of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
