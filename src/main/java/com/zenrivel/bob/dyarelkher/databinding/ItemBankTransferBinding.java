/*
 * Holds typed references to one bank row: a LinearLayout root with an ImageView, a circular image,
 * a divider and three text views. The inflate overloads inflate item_bank_transfer and hand the
 * root to bind. Bind finds six views in a fixed order and either builds the binding or throws,
 * naming the first missing id.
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

import com.zenrivel.bob.dyarelkher.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds one bank row of the available banks list.
 */
public final class ItemBankTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView, not a checkable widget, so it exposes no checked state.
   */
  @NonNull
  public final ImageView cbBankTransfer;

  /**
   * CircleImageView comes from the de.hdodenhof library; the layout must use that class at this id
   * or the assignment in bind fails.
   */
  @NonNull
  public final CircleImageView ivUserImage;

  /**
   * The divider under the row, typed as plain View.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvBankIban;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankNumber;

  /**
   * Private; the seven arguments are stored as they are, so the binding keeps the same view
   * objects for its whole life.
   */
  private ItemBankTransferBinding(@NonNull LinearLayout rootView, @NonNull ImageView cbBankTransfer,
      @NonNull CircleImageView ivUserImage, @NonNull View line, @NonNull TextView tvBankIban,
      @NonNull TextView tvBankName, @NonNull TextView tvBankNumber) {
    this.rootView = rootView;
    this.cbBankTransfer = cbBankTransfer;
    this.ivUserImage = ivUserImage;
    this.line = line;
    this.tvBankIban = tvBankIban;
    this.tvBankName = tvBankName;
    this.tvBankNumber = tvBankNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bank_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankTransferBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cbBankTransfer;
      ImageView cbBankTransfer = ViewBindings.findChildViewById(rootView, id);
      if (cbBankTransfer == null) {
        break missingId;
      }

      id = R.id.ivUserImage;
      // The generic lookup is cast to CircleImageView at this assignment; a plain ImageView at
      // this id would throw ClassCastException.
      CircleImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.line;
      // Any view type is accepted here, so only the id has to match.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvBankIban;
      TextView tvBankIban = ViewBindings.findChildViewById(rootView, id);
      if (tvBankIban == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvBankNumber;
      TextView tvBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNumber == null) {
        break missingId;
      }

      // Needs item_bank_transfer's top element to be a LinearLayout; other roots throw
      // ClassCastException.
      return new ItemBankTransferBinding((LinearLayout) rootView, cbBankTransfer, ivUserImage, line,
          tvBankIban, tvBankName, tvBankNumber);
    }
    // Reached only through a break; id holds the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
