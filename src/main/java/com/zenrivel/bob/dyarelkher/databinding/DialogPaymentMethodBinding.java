/*
 * Holds typed references to the views of the dialog_payment_method layout, so callers reach them
 * without repeated lookups. Either inflate overload builds the layout and hands its root to bind.
 * bind can also wrap a root that was inflated elsewhere. bind finds each required child by id and
 * passes them all to the private constructor. Every public field is set once and is non-null after
 * a successful bind. The root also serves as cardQualification, so both names refer to the same
 * CardView.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrivel.bob.dyarelkher.R;

public final class DialogPaymentMethodBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to CardView so
   * callers need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final CardView cardQualification;

  @NonNull
  public final LinearLayout containerBank;

  @NonNull
  public final LinearLayout containerCash;

  @NonNull
  public final LinearLayout containerPayment;

  @NonNull
  public final ImageView ivCheckBank;

  @NonNull
  public final ImageView ivCheckCash;

  @NonNull
  public final TextView tvDescCash;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleBank;

  @NonNull
  public final TextView tvTitleCash;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private DialogPaymentMethodBinding(@NonNull CardView rootView, @NonNull AppCompatButton btnConfirm,
      @NonNull CardView cardQualification, @NonNull LinearLayout containerBank,
      @NonNull LinearLayout containerCash, @NonNull LinearLayout containerPayment,
      @NonNull ImageView ivCheckBank, @NonNull ImageView ivCheckCash, @NonNull TextView tvDescCash,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleBank, @NonNull TextView tvTitleCash) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cardQualification = cardQualification;
    this.containerBank = containerBank;
    this.containerCash = containerCash;
    this.containerPayment = containerPayment;
    this.ivCheckBank = ivCheckBank;
    this.ivCheckCash = ivCheckCash;
    this.tvDescCash = tvDescCash;
    this.tvTitle = tvTitle;
    this.tvTitleBank = tvTitleBank;
    this.tvTitleCash = tvTitleCash;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the call returns the layout's own root rather than the
    // parent, while a given parent still shapes the root's layout params. A null parent combined
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentMethodBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so when the block is left early it names
    // the missing view.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      // Searches the root's descendants for the id and returns null instead of throwing when
      // nothing matches; the generic return type removes the need for a cast.
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      // The first missing view leaves the labeled block at once and later lookups are skipped, so
      // only the earliest missing id in this order is reported.
      if (btnConfirm == null) {
        break missingId;
      }

      // The layout's root is itself this card, so it is cast rather than searched for; a root that
      // is not a CardView throws ClassCastException here.
      CardView cardQualification = (CardView) rootView;

      id = R.id.containerBank;
      LinearLayout containerBank = ViewBindings.findChildViewById(rootView, id);
      if (containerBank == null) {
        break missingId;
      }

      id = R.id.containerCash;
      LinearLayout containerCash = ViewBindings.findChildViewById(rootView, id);
      if (containerCash == null) {
        break missingId;
      }

      id = R.id.containerPayment;
      LinearLayout containerPayment = ViewBindings.findChildViewById(rootView, id);
      if (containerPayment == null) {
        break missingId;
      }

      id = R.id.ivCheckBank;
      ImageView ivCheckBank = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBank == null) {
        break missingId;
      }

      id = R.id.ivCheckCash;
      ImageView ivCheckCash = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckCash == null) {
        break missingId;
      }

      id = R.id.tvDescCash;
      TextView tvDescCash = ViewBindings.findChildViewById(rootView, id);
      if (tvDescCash == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleBank;
      TextView tvTitleBank = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBank == null) {
        break missingId;
      }

      id = R.id.tvTitleCash;
      TextView tvTitleCash = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCash == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded, so all twelve constructor arguments are
      // non-null.
      return new DialogPaymentMethodBinding((CardView) rootView, btnConfirm, cardQualification,
          containerBank, containerCash, containerPayment, ivCheckBank, ivCheckCash, tvDescCash,
          tvTitle, tvTitleBank, tvTitleCash);
    }
    // Reached only through a break; the numeric id becomes its full package:type/name resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
