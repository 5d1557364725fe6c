/*
 * Binds the call-us layout, whose root is a NestedScrollView, to typed fields for its images,
 * texts, plain views and an included toolbar. inflate creates the view tree and hands it to bind.
 * bind checks every required ID in order and either returns a binding or throws for the first view
 * it cannot find. The toolbar field is a nested LayoutToolbarBinding built from the included view.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrivel.bob.dyarelkher.R;

public final class FragmentCallUsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivInstagram;

  @NonNull
  public final ImageView ivTwitter;

  @NonNull
  public final ImageView ivWhatsapp;

  /**
   * Declared as plain View, so whatever widget class carries this ID in the layout is accepted
   * without a cast failure.
   */
  @NonNull
  public final View lineLinear1;

  @NonNull
  public final View lineLinear2;

  @NonNull
  public final View lineLinear3;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LayoutToolbarBinding toolbarHome;

  @NonNull
  public final TextView tvCallCenterSupport;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPolicyAbout;

  /**
   * Private, so instances exist only after bind has verified every view; it stores references
   * without further checks.
   */
  private FragmentCallUsBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivFacebook,
      @NonNull ImageView ivInstagram, @NonNull ImageView ivTwitter, @NonNull ImageView ivWhatsapp,
      @NonNull View lineLinear1, @NonNull View lineLinear2, @NonNull View lineLinear3,
      @NonNull LinearLayout linearLayout, @NonNull LayoutToolbarBinding toolbarHome,
      @NonNull TextView tvCallCenterSupport, @NonNull TextView tvEmail, @NonNull TextView tvPhone,
      @NonNull TextView tvPolicyAbout) {
    this.rootView = rootView;
    this.ivFacebook = ivFacebook;
    this.ivInstagram = ivInstagram;
    this.ivTwitter = ivTwitter;
    this.ivWhatsapp = ivWhatsapp;
    this.lineLinear1 = lineLinear1;
    this.lineLinear2 = lineLinear2;
    this.lineLinear3 = lineLinear3;
    this.linearLayout = linearLayout;
    this.toolbarHome = toolbarHome;
    this.tvCallCenterSupport = tvCallCenterSupport;
    this.tvEmail = tvEmail;
    this.tvPhone = tvPhone;
    this.tvPolicyAbout = tvPolicyAbout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout's root layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view below, so the return value is the
    // inflated root and parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_call_us, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallUsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block, leaving its ID in "id" for the error.
    int id;
    missingId: {
      id = R.id.ivFacebook;
      // Lookups go in declaration order, and each null breaks out at once. If ivTwitter and
      // tvEmail were both absent, only ivTwitter would be named in the error.
      ImageView ivFacebook = ViewBindings.findChildViewById(rootView, id);
      if (ivFacebook == null) {
        break missingId;
      }

      id = R.id.ivInstagram;
      ImageView ivInstagram = ViewBindings.findChildViewById(rootView, id);
      if (ivInstagram == null) {
        break missingId;
      }

      id = R.id.ivTwitter;
      ImageView ivTwitter = ViewBindings.findChildViewById(rootView, id);
      if (ivTwitter == null) {
        break missingId;
      }

      id = R.id.ivWhatsapp;
      ImageView ivWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (ivWhatsapp == null) {
        break missingId;
      }

      id = R.id.lineLinear1;
      // findChildViewById matches only views below rootView, never rootView itself.
      View lineLinear1 = ViewBindings.findChildViewById(rootView, id);
      if (lineLinear1 == null) {
        break missingId;
      }

      id = R.id.lineLinear2;
      View lineLinear2 = ViewBindings.findChildViewById(rootView, id);
      if (lineLinear2 == null) {
        break missingId;
      }

      id = R.id.lineLinear3;
      View lineLinear3 = ViewBindings.findChildViewById(rootView, id);
      if (lineLinear3 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.toolbarHome;
      View toolbarHome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHome == null) {
        break missingId;
      }
      // The included toolbar becomes a nested binding, which does its own lookups within the
      // toolbar view.
      LayoutToolbarBinding binding_toolbarHome = LayoutToolbarBinding.bind(toolbarHome);

      id = R.id.tvCallCenterSupport;
      TextView tvCallCenterSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvCallCenterSupport == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPolicyAbout;
      TextView tvPolicyAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyAbout == null) {
        break missingId;
      }

      // Reached only when no lookup failed; the NestedScrollView cast throws ClassCastException if
      // bind is handed a root of another type.
      return new FragmentCallUsBinding((NestedScrollView) rootView, ivFacebook, ivInstagram,
          ivTwitter, ivWhatsapp, lineLinear1, lineLinear2, lineLinear3, linearLayout,
          binding_toolbarHome, tvCallCenterSupport, tvEmail, tvPhone, tvPolicyAbout);
    }
    // getResourceName gives the form "package:id/name", e.g.
    // "com.zenrivel.bob.dyarelkher:id/tvPhone", instead of the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as an unchecked NullPointerException, so callers are not required to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
