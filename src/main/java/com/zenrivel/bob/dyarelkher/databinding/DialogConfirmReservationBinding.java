/*
 * Looks up the cancel button, the done button and the message text of the reservation confirmation
 * dialog, and keeps them with the CardView root. The inflate overloads inflate the layout without
 * attaching it, optionally add it to a parent, then delegate to bind. bind checks each child in
 * declaration order and throws on the first missing one. The fields are final and set once in the
 * private constructor, so a binding always refers to the view tree it was bound to.
 */
package com.zenrivel.bob.dyarelkher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrivel.bob.dyarelkher.R;

/**
 * Typed handles for dialog_confirm_reservation. The same layout is also inflated raw and searched
 * with findViewById.
 */
public final class DialogConfirmReservationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnCancelDialog;

  @NonNull
  public final AppCompatButton btnDoneDialog;

  @NonNull
  public final TextView tvReservationMsg;

  /**
   * Only bind calls this, after all three lookups returned non-null views.
   */
  private DialogConfirmReservationBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnCancelDialog, @NonNull AppCompatButton btnDoneDialog,
      @NonNull TextView tvReservationMsg) {
    this.rootView = rootView;
    this.btnCancelDialog = btnCancelDialog;
    this.btnDoneDialog = btnDoneDialog;
    this.tvReservationMsg = tvReservationMsg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false), so the view is detached and has no parent layout
   * params.
   */
  @NonNull
  public static DialogConfirmReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_confirm_reservation, parent, false);
    // A true flag with a null parent fails with NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmReservationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.btnCancelDialog;
      AppCompatButton btnCancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelDialog == null) {
        break missingId;
      }

      id = R.id.btnDoneDialog;
      AppCompatButton btnDoneDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnDoneDialog == null) {
        break missingId;
      }

      id = R.id.tvReservationMsg;
      TextView tvReservationMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationMsg == null) {
        break missingId;
      }

      // The root of dialog_confirm_reservation must be a CardView, else ClassCastException.
      return new DialogConfirmReservationBinding((CardView) rootView, btnCancelDialog,
          btnDoneDialog, tvReservationMsg);
    }
    // For example, if btnCancelDialog is present but btnDoneDialog is absent, id equals
    // R.id.btnDoneDialog and the message ends with id/btnDoneDialog; tvReservationMsg is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
