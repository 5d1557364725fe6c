/*
 * Binds the dialog_success layout to typed fields for a done button, a close image and a title
 * text, with the CardView root also exposed as cardQualification. inflate builds the layout and
 * delegates to bind. bind checks the three children in order and fails on the first one that is
 * absent.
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

public final class DialogSuccessBinding implements ViewBinding {
  /**
   * Same object as cardQualification once bind has run.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnDoneDialog;

  @NonNull
  public final CardView cardQualification;

  @NonNull
  public final ImageView ivCloseSuccessDialog;

  @NonNull
  public final TextView tvTitleSuccessMsg;

  private DialogSuccessBinding(@NonNull CardView rootView, @NonNull AppCompatButton btnDoneDialog,
      @NonNull CardView cardQualification, @NonNull ImageView ivCloseSuccessDialog,
      @NonNull TextView tvTitleSuccessMsg) {
    this.rootView = rootView;
    this.btnDoneDialog = btnDoneDialog;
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
  public static DialogSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false gives correct layout params while returning
    // the root itself for bind.
    View root = inflater.inflate(R.layout.dialog_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.btnDoneDialog;
      AppCompatButton btnDoneDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnDoneDialog == null) {
        break missingId;
      }

      // No lookup is needed because the root is this card; a non-CardView root throws
      // ClassCastException.
      CardView cardQualification = (CardView) rootView;

      id = R.id.ivCloseSuccessDialog;
      ImageView ivCloseSuccessDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseSuccessDialog == null) {
        break missingId;
      }

      id = R.id.tvTitleSuccessMsg;
      TextView tvTitleSuccessMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSuccessMsg == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as cardQualification, so both fields
      // point at the same view.
      return new DialogSuccessBinding((CardView) rootView, btnDoneDialog, cardQualification,
          ivCloseSuccessDialog, tvTitleSuccessMsg);
    }
    // For example, if ivCloseSuccessDialog is absent, id holds that id here and its full resource
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
