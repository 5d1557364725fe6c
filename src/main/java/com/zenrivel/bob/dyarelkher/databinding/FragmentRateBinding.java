/*
 * Binds the fragment_rate view tree: the inflate methods build it, and bind collects a button, an
 * edit text, a rating bar, a text view and the included toolbar's binding into one object with
 * final fields. bind either fills every field or throws for the first id absent under the root, so
 * callers never see a null reference.
 */
package com.zenrivel.bob.dyarelkher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.whinc.widget.ratingbar.RatingBar;
import com.zenrivel.bob.dyarelkher.R;

/**
 * Typed handles for fragment_rate.
 */
public final class FragmentRateBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final EditText etComment;

  /**
   * This RatingBar is the com.whinc widget, not android.widget.RatingBar, so its own API applies.
   */
  @NonNull
  public final RatingBar ratingUser;

  @NonNull
  public final LayoutToolbarBinding toolbarHome;

  @NonNull
  public final TextView tvRateNumber;

  private FragmentRateBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnDone,
      @NonNull EditText etComment, @NonNull RatingBar ratingUser,
      @NonNull LayoutToolbarBinding toolbarHome, @NonNull TextView tvRateNumber) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.etComment = etComment;
    this.ratingUser = ratingUser;
    this.toolbarHome = toolbarHome;
    this.tvRateNumber = tvRateNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach; the caller adds getRoot() to its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Lookups run in field order, so if btnDone and etComment are both absent, the message names
      // btnDone only.
      id = R.id.btnDone;
      AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.etComment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.ratingUser;
      // If the view under R.id.ratingUser is not that RatingBar class, the assignment throws
      // ClassCastException instead of breaking.
      RatingBar ratingUser = ViewBindings.findChildViewById(rootView, id);
      if (ratingUser == null) {
        break missingId;
      }

      // The included toolbar is found as a View, then bound by its own binding.
      id = R.id.toolbarHome;
      View toolbarHome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHome == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbarHome = LayoutToolbarBinding.bind(toolbarHome);

      id = R.id.tvRateNumber;
      TextView tvRateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRateNumber == null) {
        break missingId;
      }

      // The root of fragment_rate must be a LinearLayout, else ClassCastException.
      return new FragmentRateBinding((LinearLayout) rootView, btnDone, etComment, ratingUser,
          binding_toolbarHome, tvRateNumber);
    }
    // Only a break reaches here; the id is turned into its package:id/name resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
