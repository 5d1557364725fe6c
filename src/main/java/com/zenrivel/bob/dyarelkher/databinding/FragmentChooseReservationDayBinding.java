/*
 * Holds the reservation-day screen's views under a LinearLayout root: a confirm button, a
 * RecyclerView, a total TextView and the included toolbar. inflate creates
 * fragment_choose_reservation_day detached, optionally adds it to a parent, and hands it to bind.
 * bind checks the four ids in order and wraps the toolbar in its own LayoutToolbarBinding before
 * tvTotal is looked up. The first absent id ends bind with a NullPointerException carrying its
 * resource name.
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
 * Typed handles for fragment_choose_reservation_day.
 */
public final class FragmentChooseReservationDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LayoutToolbarBinding toolbarHome;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private; reached only from bind, with every argument already checked for null.
   */
  private FragmentChooseReservationDayBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull RecyclerView recyclerView,
      @NonNull LayoutToolbarBinding toolbarHome, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.recyclerView = recyclerView;
    this.toolbarHome = toolbarHome;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and false.
   */
  @NonNull
  public static FragmentChooseReservationDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseReservationDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_choose_reservation_day, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseReservationDayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.btnConfirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The included toolbar is found as a View, then bound by its own binding.
      id = R.id.toolbarHome;
      View toolbarHome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHome == null) {
        break missingId;
      }
      // The toolbar is bound before tvTotal is checked, so a layout missing tvTotal still runs
      // LayoutToolbarBinding.bind before failing.
      LayoutToolbarBinding binding_toolbarHome = LayoutToolbarBinding.bind(toolbarHome);

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The root of fragment_choose_reservation_day must be a LinearLayout, else ClassCastException.
      return new FragmentChooseReservationDayBinding((LinearLayout) rootView, btnConfirm,
          recyclerView, binding_toolbarHome, tvTotal);
    }
    // Only a break reaches here. id holds the last value assigned, which is the failed lookup; for
    // example, it is R.id.tvTotal when only the total text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
