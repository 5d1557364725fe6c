/*
 * Binds the dialog_success_response layout to a close image and a title text, with the CardView
 * root also exposed as cardQualification. inflate creates the layout and passes its root to bind,
 * which looks up the two children and throws if either is missing. It mirrors the success dialog
 * binding, minus the done button.
 */
package com.zenrivel.bob.dyarelkher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrivel.bob.dyarelkher.R;

public final class DialogSuccessResponseBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final CardView cardQualification;

  @NonNull
  public final ImageView ivCloseSuccessDialog;

  @NonNull
  public final TextView tvTitleSuccessMsg;

  private DialogSuccessResponseBinding(@NonNull CardView rootView,
      @NonNull CardView cardQualification, @NonNull ImageView ivCloseSuccessDialog,
      @NonNull TextView tvTitleSuccessMsg) {
    this.rootView = rootView;
    this.cardQualification = cardQualification;
    this.ivCloseSuccessDialog = ivCloseSuccessDialog;
    this.tvTitleSuccessMsg = tvTitleSuccessMsg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuccessResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind receives it directly; it is added to parent
    // afterwards only when asked.
    View root = inflater.inflate(R.layout.dialog_success_response, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessResponseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast comes before any lookup, so a non-CardView root throws ClassCastException before
      // any missing view could be reported.
      CardView cardQualification = (CardView) rootView;

      id = R.id.ivCloseSuccessDialog;
      ImageView ivCloseSuccessDialog = ViewBindings.findChildViewById(rootView, id);
      // Leaving the block here skips the title lookup, so id still names ivCloseSuccessDialog.
      if (ivCloseSuccessDialog == null) {
        break missingId;
      }

      id = R.id.tvTitleSuccessMsg;
      TextView tvTitleSuccessMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSuccessMsg == null) {
        break missingId;
      }

      return new DialogSuccessResponseBinding((CardView) rootView, cardQualification,
          ivCloseSuccessDialog, tvTitleSuccessMsg);
    }
    // Every path to this line comes through a break, so id has always been assigned by this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
