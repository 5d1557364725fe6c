/*
 * Binds the dialog_share layout, whose root is a CardView, to typed fields for two buttons, a
 * dismiss image, a divider view and a link text. Inflation always goes through bind, which looks
 * up the five children in a fixed order and builds the instance only when all of them are present.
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

public final class DialogShareBinding implements ViewBinding {
  /**
   * Reached through getRoot, which returns it already typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnCopy;

  @NonNull
  public final AppCompatButton btnShare;

  @NonNull
  public final ImageView ivDismissUrgent;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvLink;

  private DialogShareBinding(@NonNull CardView rootView, @NonNull AppCompatButton btnCopy,
      @NonNull AppCompatButton btnShare, @NonNull ImageView ivDismissUrgent, @NonNull View line,
      @NonNull TextView tvLink) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnShare = btnShare;
    this.ivDismissUrgent = ivDismissUrgent;
    this.line = line;
    this.tvLink = tvLink;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent, and
    // attaching is done by hand on the next lines. A null parent with attachToParent true throws
    // at addView.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was missing.
    missingId: {
      id = R.id.btnCopy;
      AppCompatButton btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btnShare;
      AppCompatButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.ivDismissUrgent;
      ImageView ivDismissUrgent = ViewBindings.findChildViewById(rootView, id);
      if (ivDismissUrgent == null) {
        break missingId;
      }

      id = R.id.line;
      // Typed only as View because nothing beyond a plain view is needed from this element.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvLink;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a CardView fails here with
      // ClassCastException.
      return new DialogShareBinding((CardView) rootView, btnCopy, btnShare, ivDismissUrgent, line,
          tvLink);
    }
    // Turns the missing numeric id into its readable resource name and reports it with a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
