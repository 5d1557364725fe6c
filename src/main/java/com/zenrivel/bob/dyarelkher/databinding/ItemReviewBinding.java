/*
 * Gives typed access to the item_review layout: a root LinearLayout holding an image, a RatingBar
 * from com.whinc.widget.ratingbar and a text view. Inflation always goes through bind, which
 * resolves the three children by id one after another. It stops at the first child that is absent
 * and throws a NullPointerException carrying that child's resource name. Callers get either a
 * complete binding or an exception, never a partly filled one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.whinc.widget.ratingbar.RatingBar;
import com.zenrivel.bob.dyarelkher.R;

/**
 * Typed handles for item_review.
 */
public final class ItemReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUsersImage;

  @NonNull
  public final RatingBar ratingUser;

  @NonNull
  public final TextView tvDesc;

  private ItemReviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUsersImage,
      @NonNull RatingBar ratingUser, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.ivUsersImage = ivUsersImage;
    this.ratingUser = ratingUser;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root view is returned detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.item_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.ivUsersImage;
      ImageView ivUsersImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUsersImage == null) {
        break missingId;
      }

      id = R.id.ratingUser;
      // findChildViewById is generic, so its result is assigned to RatingBar with an implicit
      // cast; a view of another type under this id fails with ClassCastException at this
      // assignment.
      RatingBar ratingUser = ViewBindings.findChildViewById(rootView, id);
      if (ratingUser == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The root of item_review must be a LinearLayout, else ClassCastException.
      return new ItemReviewBinding((LinearLayout) rootView, ivUsersImage, ratingUser, tvDesc);
    }
    // getResourceName turns the saved int id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
