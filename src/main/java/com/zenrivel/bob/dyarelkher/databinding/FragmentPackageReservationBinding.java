/*
 * Gives the package reservation screen typed access to its pay button, price row, list, total
 * texts and the included toolbar. inflate expands the layout and passes its root to bind. bind
 * resolves eight ids in field order, wraps the toolbar include in its own binding, and only then
 * calls the private constructor. If any id is missing, bind throws NullPointerException naming the
 * first one, so no partial binding is returned.
 */
package com.zenrivel.bob.dyarelkher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrivel.bob.dyarelkher.R;

/**
 * Binds fragment_package_reservation: price picker row, trip list, total and pay button.
 */
public final class FragmentPackageReservationBinding implements ViewBinding {
  /**
   * Returned by getRoot as LinearLayout, narrower than the View that ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Starts disabled in the layout; enabled once a price and a trip are chosen.
   */
  @NonNull
  public final AppCompatButton btnPay;

  @NonNull
  public final LinearLayout containerPrice;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LayoutToolbarBinding toolbarHome;

  @NonNull
  public final TextView tvChooseReservationPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTotal;

  /**
   * The label before tvTotal. Both start gone.
   */
  @NonNull
  public final TextView txtTotal;

  /**
   * Private so instances come only from bind, once all eight views are found.
   */
  private FragmentPackageReservationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnPay, @NonNull LinearLayout containerPrice,
      @NonNull RecyclerView recyclerView, @NonNull LayoutToolbarBinding toolbarHome,
      @NonNull TextView tvChooseReservationPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvTotal, @NonNull TextView txtTotal) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.containerPrice = containerPrice;
    this.recyclerView = recyclerView;
    this.toolbarHome = toolbarHome;
    this.tvChooseReservationPrice = tvChooseReservationPrice;
    this.tvPrice = tvPrice;
    this.tvTotal = tvTotal;
    this.txtTotal = txtTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPackageReservationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied, and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPackageReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_package_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPackageReservationBinding bind(@NonNull View rootView) {
    // Overwritten before each lookup; the throw below reads it to report the failing view.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first absent id.
      id = R.id.btnPay;
      AppCompatButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.containerPrice;
      LinearLayout containerPrice = ViewBindings.findChildViewById(rootView, id);
      if (containerPrice == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbarHome;
      View toolbarHome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHome == null) {
        break missingId;
      }
      // The include id replaces the toolbar root's own id; its children are checked by
      // LayoutToolbarBinding.bind.
      LayoutToolbarBinding binding_toolbarHome = LayoutToolbarBinding.bind(toolbarHome);

      // Lookups after the toolbar run only once LayoutToolbarBinding.bind has returned, so a
      // failure inside it stops binding before tvChooseReservationPrice is checked.
      id = R.id.tvChooseReservationPrice;
      TextView tvChooseReservationPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseReservationPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.txtTotal;
      TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; after all eight lookups pass, any
      // other root type fails here with ClassCastException.
      return new FragmentPackageReservationBinding((LinearLayout) rootView, btnPay, containerPrice,
          recyclerView, binding_toolbarHome, tvChooseReservationPrice, tvPrice, tvTotal, txtTotal);
    }
    // Reached only through a break; id holds the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if txtTotal is missing but tvTotal is present, all seven earlier lookups succeed,
    // the last one breaks with id set to R.id.txtTotal, and the message ends in id/txtTotal.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
