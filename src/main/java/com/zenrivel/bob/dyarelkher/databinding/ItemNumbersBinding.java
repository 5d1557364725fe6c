/*
 * Binds one item_numbers row, whose LinearLayout root doubles as containerNumber and holds the
 * number text. inflate creates the row without attaching it, adds it to a parent when asked, then
 * calls bind. bind casts the root, looks up tvNumber, and either builds the binding or throws with
 * the missing id's name.
 */
package com.zenrivel.bob.dyarelkher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrivel.bob.dyarelkher.R;

/**
 * Binds one phone number row. containerNumber and getRoot return the same LinearLayout.
 */
public final class ItemNumbersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerNumber;

  @NonNull
  public final TextView tvNumber;

  private ItemNumbersBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout containerNumber,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.containerNumber = containerNumber;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNumbersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated row itself, which bind casts to LinearLayout; a root of
    // any other type fails at that cast with ClassCastException before any lookup runs.
    View root = inflater.inflate(R.layout.item_numbers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNumbersBinding bind(@NonNull View rootView) {
    // Set before the lookup so the code after the block can name the view that was not found;
    // tvNumber is the only view searched, so a failure here reports tvNumber.
    int id;
    missingId: {
      // The root itself carries this id, so it is cast rather than searched for.
      LinearLayout containerNumber = (LinearLayout) rootView;

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new ItemNumbersBinding((LinearLayout) rootView, containerNumber, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
