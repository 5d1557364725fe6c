/*
 * Binds the chalet details layout to typed fields: three buttons, a map view, three RecyclerViews,
 * tv and txt text views and an included toolbar. inflate builds the view tree and passes it to
 * bind. bind looks up all required IDs in a fixed order and either builds the binding through the
 * private constructor or throws, naming the first missing one. The binding only locates views; it
 * sets no adapters, map state or text, leaving that to whoever holds the instance.
 */
package com.zenrivel.bob.dyarelkher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.zenrivel.bob.dyarelkher.R;

/**
 * Each public field is final and non-null once constructed; the private constructor limits
 * creation to bind.
 */
public final class FragmentChaletDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLocate;

  @NonNull
  public final AppCompatButton btnReservation;

  @NonNull
  public final AppCompatButton btnShowAll;

  /**
   * Only located here. A MapView expects its owner to forward lifecycle calls such as onCreate,
   * and nothing in this class does so.
   */
  @NonNull
  public final MapView mapview;

  /**
   * The three RecyclerViews are returned as the layout defines them; no adapter or layout manager
   * is set in this class.
   */
  @NonNull
  public final RecyclerView recyclerViewPhotos;

  @NonNull
  public final RecyclerView recyclerViewReview;

  @NonNull
  public final RecyclerView recyclerViewServices;

  /**
   * Holds the nested toolbar binding rather than the included View itself.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarHome;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAveragePerDayPrice;

  @NonNull
  public final TextView tvBrief;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoomNumbers;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtAveragePerDay;

  @NonNull
  public final TextView txtBrief;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPhoto;

  @NonNull
  public final TextView txtReview;

  @NonNull
  public final TextView txtRoomNumbers;

  @NonNull
  public final TextView txtServices;

  /**
   * Stores its arguments as given; the non-null guarantees come from the checks in bind, which is
   * the only caller.
   */
  private FragmentChaletDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnLocate, @NonNull AppCompatButton btnReservation,
      @NonNull AppCompatButton btnShowAll, @NonNull MapView mapview,
      @NonNull RecyclerView recyclerViewPhotos, @NonNull RecyclerView recyclerViewReview,
      @NonNull RecyclerView recyclerViewServices, @NonNull LayoutToolbarBinding toolbarHome,
      @NonNull TextView tvAddress, @NonNull TextView tvAveragePerDayPrice,
      @NonNull TextView tvBrief, @NonNull TextView tvName, @NonNull TextView tvRoomNumbers,
      @NonNull TextView txtAddress, @NonNull TextView txtAveragePerDay, @NonNull TextView txtBrief,
      @NonNull TextView txtLocation, @NonNull TextView txtName, @NonNull TextView txtPhoto,
      @NonNull TextView txtReview, @NonNull TextView txtRoomNumbers,
      @NonNull TextView txtServices) {
    this.rootView = rootView;
    this.btnLocate = btnLocate;
    this.btnReservation = btnReservation;
    this.btnShowAll = btnShowAll;
    this.mapview = mapview;
    this.recyclerViewPhotos = recyclerViewPhotos;
    this.recyclerViewReview = recyclerViewReview;
    this.recyclerViewServices = recyclerViewServices;
    this.toolbarHome = toolbarHome;
    this.tvAddress = tvAddress;
    this.tvAveragePerDayPrice = tvAveragePerDayPrice;
    this.tvBrief = tvBrief;
    this.tvName = tvName;
    this.tvRoomNumbers = tvRoomNumbers;
    this.txtAddress = txtAddress;
    this.txtAveragePerDay = txtAveragePerDay;
    this.txtBrief = txtBrief;
    this.txtLocation = txtLocation;
    this.txtName = txtName;
    this.txtPhoto = txtPhoto;
    this.txtReview = txtReview;
    this.txtRoomNumbers = txtRoomNumbers;
    this.txtServices = txtServices;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChaletDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root-level layout_ attributes in the layout are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChaletDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the inflated root is returned; parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_chalet_details, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception comes after the root was
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentChaletDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block, leaving its ID in "id" for the error.
    int id;
    missingId: {
      id = R.id.btnLocate;
      // findChildViewById looks only below rootView and returns null for an absent ID; a view of
      // an incompatible class under the ID throws ClassCastException on assignment instead.
      AppCompatButton btnLocate = ViewBindings.findChildViewById(rootView, id);
      if (btnLocate == null) {
        break missingId;
      }

      id = R.id.btnReservation;
      AppCompatButton btnReservation = ViewBindings.findChildViewById(rootView, id);
      if (btnReservation == null) {
        break missingId;
      }

      id = R.id.btnShowAll;
      AppCompatButton btnShowAll = ViewBindings.findChildViewById(rootView, id);
      if (btnShowAll == null) {
        break missingId;
      }

      id = R.id.mapview;
      MapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.recyclerViewPhotos;
      RecyclerView recyclerViewPhotos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPhotos == null) {
        break missingId;
      }

      id = R.id.recyclerViewReview;
      RecyclerView recyclerViewReview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewReview == null) {
        break missingId;
      }

      id = R.id.recyclerViewServices;
      RecyclerView recyclerViewServices = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewServices == null) {
        break missingId;
      }

      id = R.id.toolbarHome;
      // Fetched as a plain View; only the nested binding below needs its contents.
      View toolbarHome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHome == null) {
        break missingId;
      }
      // The nested bind performs its own lookups within the toolbar view.
      LayoutToolbarBinding binding_toolbarHome = LayoutToolbarBinding.bind(toolbarHome);

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAveragePerDayPrice;
      TextView tvAveragePerDayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAveragePerDayPrice == null) {
        break missingId;
      }

      id = R.id.tvBrief;
      TextView tvBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvBrief == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRoomNumbers;
      TextView tvRoomNumbers = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNumbers == null) {
        break missingId;
      }

      // The txt views have IDs separate from the tv views above, and each is required. A layout
      // that kept tvAddress but dropped txtAddress would fail with txtAddress in the message.
      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtAveragePerDay;
      TextView txtAveragePerDay = ViewBindings.findChildViewById(rootView, id);
      if (txtAveragePerDay == null) {
        break missingId;
      }

      id = R.id.txtBrief;
      TextView txtBrief = ViewBindings.findChildViewById(rootView, id);
      if (txtBrief == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtPhoto;
      TextView txtPhoto = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoto == null) {
        break missingId;
      }

      id = R.id.txtReview;
      TextView txtReview = ViewBindings.findChildViewById(rootView, id);
      if (txtReview == null) {
        break missingId;
      }

      id = R.id.txtRoomNumbers;
      TextView txtRoomNumbers = ViewBindings.findChildViewById(rootView, id);
      if (txtRoomNumbers == null) {
        break missingId;
      }

      id = R.id.txtServices;
      TextView txtServices = ViewBindings.findChildViewById(rootView, id);
      if (txtServices == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the ConstraintLayout cast throws ClassCastException
      // for a root of another type.
      return new FragmentChaletDetailsBinding((ConstraintLayout) rootView, btnLocate,
          btnReservation, btnShowAll, mapview, recyclerViewPhotos, recyclerViewReview,
          recyclerViewServices, binding_toolbarHome, tvAddress, tvAveragePerDayPrice, tvBrief,
          tvName, tvRoomNumbers, txtAddress, txtAveragePerDay, txtBrief, txtLocation, txtName,
          txtPhoto, txtReview, txtRoomNumbers, txtServices);
    }
    // The message uses the full resource name, e.g. "com.zenrivel.bob.dyarelkher:id/mapview",
    // rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers of inflate and bind are not forced
    // to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
