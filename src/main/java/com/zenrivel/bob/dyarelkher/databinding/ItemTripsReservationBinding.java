/*
 * Wraps one inflated item_trips_reservation layout. Both inflate overloads inflate that layout and
 * pass its root to bind. bind looks up nineteen required child views by id and hands them, with
 * the LinearLayout root, to a private constructor that stores them in final public fields. All
 * three entry points therefore either return a fully populated object or throw a
 * NullPointerException naming the first id not found. Callers then read the fields directly, and
 * the object keeps no other state.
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
import com.zenrivel.bob.dyarelkher.utils.CheckableImageView;

public final class ItemTripsReservationBinding implements ViewBinding {
  /**
   * Holds the view that bind received, cast to LinearLayout. It is kept private and reached only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * ItemTripsScheduleBinding has no such field, so bind here fails on any layout that lacks the
   * cbSelect id, even if all the shared ids are present.
   */
  @NonNull
  public final CheckableImageView cbSelect;

  @NonNull
  public final LinearLayout containerFromAndTo;

  @NonNull
  public final LinearLayout containerTimeAndDate;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivHalfCircle;

  @NonNull
  public final ImageView ivLineDashed;

  @NonNull
  public final ImageView ivPlaneBottom;

  @NonNull
  public final ImageView ivPlaneTop;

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

  @NonNull
  public final TextView tvTripStatus;

  @NonNull
  public final TextView txtFrom;

  @NonNull
  public final TextView txtTo;

  @NonNull
  public final TextView txtTripStatus;

  /**
   * Kept private so instances come only from bind, which calls it only after every argument has
   * been found non-null.
   */
  private ItemTripsReservationBinding(@NonNull LinearLayout rootView,
      @NonNull CheckableImageView cbSelect, @NonNull LinearLayout containerFromAndTo,
      @NonNull LinearLayout containerTimeAndDate, @NonNull ImageView ivBg,
      @NonNull ImageView ivHalfCircle, @NonNull ImageView ivLineDashed,
      @NonNull ImageView ivPlaneBottom, @NonNull ImageView ivPlaneTop, @NonNull TextView tvDate,
      @NonNull TextView tvFrom, @NonNull TextView tvTimeLanding, @NonNull TextView tvTimeTakeOff,
      @NonNull TextView tvTo, @NonNull TextView tvTripCost, @NonNull TextView tvTripNumber,
      @NonNull TextView tvTripStatus, @NonNull TextView txtFrom, @NonNull TextView txtTo,
      @NonNull TextView txtTripStatus) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.containerFromAndTo = containerFromAndTo;
    this.containerTimeAndDate = containerTimeAndDate;
    this.ivBg = ivBg;
    this.ivHalfCircle = ivHalfCircle;
    this.ivLineDashed = ivLineDashed;
    this.ivPlaneBottom = ivPlaneBottom;
    this.ivPlaneTop = ivPlaneTop;
    this.tvDate = tvDate;
    this.tvFrom = tvFrom;
    this.tvTimeLanding = tvTimeLanding;
    this.tvTimeTakeOff = tvTimeTakeOff;
    this.tvTo = tvTo;
    this.tvTripCost = tvTripCost;
    this.tvTripNumber = tvTripNumber;
    this.tvTripStatus = tvTripStatus;
    this.txtFrom = txtFrom;
    this.txtTo = txtTo;
    this.txtTripStatus = txtTripStatus;
  }

  /**
   * Returns the same root object on every call: the view originally passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ItemTripsReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTripsReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater size the root using parent's
    // layout params without adding it. The attach is done separately below, so bind always
    // receives the inflated root rather than parent.
    View root = inflater.inflate(R.layout.item_trips_reservation, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated view. rootView must be a LinearLayout or the final cast throws
   * ClassCastException, and every required id must be found below it.
   */
  @NonNull
  public static ItemTripsReservationBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one shared error path. id is assigned before
    // each lookup, so after a break it still holds the id that was missing.
    missingId: {
      // Lookups run in field order and stop at the first miss. If both tvDate and tvTo are absent,
      // only tvDate is reported.
      id = R.id.cbSelect;
      CheckableImageView cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.containerFromAndTo;
      LinearLayout containerFromAndTo = ViewBindings.findChildViewById(rootView, id);
      if (containerFromAndTo == null) {
        break missingId;
      }

      id = R.id.containerTimeAndDate;
      LinearLayout containerTimeAndDate = ViewBindings.findChildViewById(rootView, id);
      if (containerTimeAndDate == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivHalfCircle;
      ImageView ivHalfCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivHalfCircle == null) {
        break missingId;
      }

      id = R.id.ivLineDashed;
      ImageView ivLineDashed = ViewBindings.findChildViewById(rootView, id);
      if (ivLineDashed == null) {
        break missingId;
      }

      id = R.id.ivPlaneBottom;
      ImageView ivPlaneBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaneBottom == null) {
        break missingId;
      }

      id = R.id.ivPlaneTop;
      ImageView ivPlaneTop = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaneTop == null) {
        break missingId;
      }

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

      id = R.id.tvTripStatus;
      TextView tvTripStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTripStatus == null) {
        break missingId;
      }

      id = R.id.txtFrom;
      TextView txtFrom = ViewBindings.findChildViewById(rootView, id);
      if (txtFrom == null) {
        break missingId;
      }

      id = R.id.txtTo;
      TextView txtTo = ViewBindings.findChildViewById(rootView, id);
      if (txtTo == null) {
        break missingId;
      }

      id = R.id.txtTripStatus;
      TextView txtTripStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtTripStatus == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed, which is what makes the @NonNull fields
      // hold.
      return new ItemTripsReservationBinding((LinearLayout) rootView, cbSelect,
          containerFromAndTo, containerTimeAndDate, ivBg, ivHalfCircle, ivLineDashed, ivPlaneBottom,
          ivPlaneTop, tvDate, tvFrom, tvTimeLanding, tvTimeTakeOff, tvTo, tvTripCost, tvTripNumber,
          tvTripStatus, txtFrom, txtTo, txtTripStatus);
    }
    // getResourceName turns the integer id into a name of the form package:id/entry, for example
    // ending in id/tvDate, so the message points at the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
