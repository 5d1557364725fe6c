/*
 * Maps the item_schedule_home card onto eight TextView fields. inflate always creates the view
 * unattached, optionally adds it to the parent afterwards, and then hands the root to bind. bind
 * checks the eight ids in declaration order and stops at the first missing one. So a layout edit
 * that drops or renames any of them surfaces as a NullPointerException on first inflation, not as
 * a null field later.
 */
package com.zenrivel.bob.dyarelkher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrivel.bob.dyarelkher.R;

/**
 * Binds the compact trip card used on home and in package details. It has the text fields of the
 * schedule item but no decorative views.
 */
public final class ItemScheduleHomeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvTimeLanding;

  @NonNull
  public final TextView tvTimeTakeOff;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvTripCost;

  @NonNull
  public final TextView tvTripNumber;

  /**
   * Keeps its static text from the layout; the adapter only colours it.
   */
  @NonNull
  public final TextView tvTripStatus;

  /**
   * Private: instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemScheduleHomeBinding(@NonNull CardView rootView, @NonNull TextView tvDate,
      @NonNull TextView tvFrom, @NonNull TextView tvTimeLanding, @NonNull TextView tvTimeTakeOff,
      @NonNull TextView tvTo, @NonNull TextView tvTripCost, @NonNull TextView tvTripNumber,
      @NonNull TextView tvTripStatus) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvFrom = tvFrom;
    this.tvTimeLanding = tvTimeLanding;
    this.tvTimeTakeOff = tvTimeTakeOff;
    this.tvTo = tvTo;
    this.tvTripCost = tvTripCost;
    this.tvTripNumber = tvTripNumber;
    this.tvTripStatus = tvTripStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attach, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_schedule_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleHomeBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a break it is the first id that was not found:
    // for example, if tvTo is absent the message names tvTo, and tvTripCost, tvTripNumber and
    // tvTripStatus are never checked.
    int id;
    missingId: {
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tvTimeLanding;
      TextView tvTimeLanding = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLanding == null) {
        break missingId;
      }

      id = R.id.tvTimeTakeOff;
      TextView tvTimeTakeOff = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTakeOff == null) {
        break missingId;
      }

      id = R.id.tvTo;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.tvTripCost;
      TextView tvTripCost = ViewBindings.findChildViewById(rootView, id);
      if (tvTripCost == null) {
        break missingId;
      }

      id = R.id.tvTripNumber;
      TextView tvTripNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTripNumber == null) {
        break missingId;
      }

      // Checked last, so a missing tvTripStatus is reported only when all seven earlier views were
      // found.
      id = R.id.tvTripStatus;
      TextView tvTripStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTripStatus == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; the children found above do not depend
      // on it, but a different root type throws ClassCastException here.
      return new ItemScheduleHomeBinding((CardView) rootView, tvDate, tvFrom, tvTimeLanding,
          tvTimeTakeOff, tvTo, tvTripCost, tvTripNumber, tvTripStatus);
    }
    // Reached only through a break; id holds the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
