/*
 * Binds one item_packages card: a CardView root holding a more-details button, a gradient image,
 * and description and name texts. inflate creates the card without attaching it, attaches it when
 * asked, and hands the root to bind. bind finds btnMoreDetails, ivGradient, tvDesc and tvName in
 * that order and builds the binding only if each is found; otherwise it throws naming the first
 * missing id. The public final fields are set once in the private constructor and never
 * reassigned.
 */
package com.zenrivel.bob.dyarelkher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrivel.bob.dyarelkher.R;

/**
 * Binds one full-width package card of the packages screen. ivGradient fills the card behind the
 * texts.
 */
public final class ItemPackagesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnMoreDetails;

  @NonNull
  public final ImageView ivGradient;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  private ItemPackagesBinding(@NonNull CardView rootView, @NonNull AppCompatButton btnMoreDetails,
      @NonNull ImageView ivGradient, @NonNull TextView tvDesc, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnMoreDetails = btnMoreDetails;
    this.ivGradient = ivGradient;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackagesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the card gets no layout params from a container, and false keeps the
    // two-argument-plus overload from calling addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_packages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackagesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnMoreDetails;
      AppCompatButton btnMoreDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreDetails == null) {
        break missingId;
      }

      id = R.id.ivGradient;
      // ivGradient is typed as a plain ImageView, so any ImageView subclass under this id passes
      // the assignment.
      ImageView ivGradient = ViewBindings.findChildViewById(rootView, id);
      if (ivGradient == null) {
        break missingId;
      }

      // If only tvName is missing, the first three lookups succeed, id is set to R.id.tvName at
      // the last step, and the message reports tvName.
      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a CardView for this cast, otherwise ClassCastException is thrown after
      // all lookups have passed.
      return new ItemPackagesBinding((CardView) rootView, btnMoreDetails, ivGradient, tvDesc,
          tvName);
    }
    // Reached only through a break; id holds the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
