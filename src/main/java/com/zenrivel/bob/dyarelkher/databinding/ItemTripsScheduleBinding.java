/*
 * Wraps one inflated item_trips_schedule layout whose root is a CardView. The inflate overloads
 * produce that root and delegate to bind. bind finds eighteen required child views by id and
 * passes them to a private constructor that stores them in final public fields. It carries the
 * same text and image ids as ItemTripsReservationBinding but no cbSelect, so one layout cannot
 * satisfy both bindings unless it also has that id. A failed lookup ends in a NullPointerException
 * naming the missing id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrivel.bob.dyarelkher.R;

public final class ItemTripsScheduleBinding implements ViewBinding {
  /**
   * The root as a CardView rather than a LinearLayout, so getRoot returns that type and bind's
   * cast requires it.
   */
  @NonNull
  private final CardView rootView;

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
   * Private so that only bind builds instances, after confirming each view is non-null.
   */
  private ItemTripsScheduleBinding(@NonNull CardView rootView,
      @NonNull LinearLayout containerFromAndTo, @NonNull LinearLayout containerTimeAndDate,
      @NonNull ImageView ivBg, @NonNull ImageView ivHalfCircle, @NonNull ImageView ivLineDashed,
      @NonNull ImageView ivPlaneBottom, @NonNull ImageView ivPlaneTop, @NonNull TextView tvDate,
      @NonNull TextView tvFrom, @NonNull TextView tvTimeLanding, @NonNull TextView tvTimeTakeOff,
      @NonNull TextView tvTo, @NonNull TextView tvTripCost, @NonNull TextView tvTripNumber,
      @NonNull TextView tvTripStatus, @NonNull TextView txtFrom, @NonNull TextView txtTo,
      @NonNull TextView txtTripStatus) {
    this.rootView = rootView;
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
   * Each call returns the single root stored at construction.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so no container layout params are applied and nothing is
   * attached.
   */
  @NonNull
  public static ItemTripsScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTripsScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create fitting layout params for the root.
    // Attaching stays false here and happens below, so bind works on the inflated root in both
    // cases.
    View root = inflater.inflate(R.layout.item_trips_schedule, parent, false);
    // addView is called on parent directly, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CardView, or the final cast throws ClassCastException. Each of the eighteen
   * ids must resolve below it, or the method throws instead of returning.
   */
  @NonNull
  public static ItemTripsScheduleBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and falls through to the error path. Setting id
    // before each lookup keeps the failing id available there.
    missingId: {
      // The first absent id in this fixed order decides the message. With ivBg and txtTo both
      // missing, only ivBg is named.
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

      // Runs only once every lookup has returned a view.
      return new ItemTripsScheduleBinding((CardView) rootView, containerFromAndTo,
          containerTimeAndDate, ivBg, ivHalfCircle, ivLineDashed, ivPlaneBottom, ivPlaneTop, tvDate,
          tvFrom, tvTimeLanding, tvTimeTakeOff, tvTo, tvTripCost, tvTripNumber, tvTripStatus,
          txtFrom, txtTo, txtTripStatus);
    }
    // Converts the numeric id into its package:id/entry name, such as one ending in id/tvTripCost,
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
