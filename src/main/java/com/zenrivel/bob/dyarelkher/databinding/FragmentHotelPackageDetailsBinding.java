/*
 * Holds one final, typed reference per required view of the hotel package details layout. inflate
 * expands the layout and passes its root to bind. bind looks up each id under that root, wraps the
 * included toolbar in its own binding, and only then calls the private constructor. A failed
 * lookup throws NullPointerException naming the id, so a caller gets every reference or none.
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

import com.google.android.gms.maps.MapView;
import com.zenrivel.bob.dyarelkher.R;

/**
 * Binds fragment_hotel_package_details: hotel texts, photo list, map and the locate button.
 */
public final class FragmentHotelPackageDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
   * than the plain View that ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnLocate;

  /**
   * bind only finds this MapView; nothing in this class forwards lifecycle calls to it, so that
   * stays with whatever code holds the binding.
   */
  @NonNull
  public final MapView mapview;

  @NonNull
  public final RecyclerView recyclerViewPhotos;

  /**
   * Holds the nested binding of the included toolbar rather than the View found under the
   * toolbarHome id.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarHome;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvHotelDistance;

  @NonNull
  public final TextView tvHotelName;

  private FragmentHotelPackageDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnLocate, @NonNull MapView mapview,
      @NonNull RecyclerView recyclerViewPhotos, @NonNull LayoutToolbarBinding toolbarHome,
      @NonNull TextView tvAddress, @NonNull TextView tvHotelDistance,
      @NonNull TextView tvHotelName) {
    this.rootView = rootView;
    this.btnLocate = btnLocate;
    this.mapview = mapview;
    this.recyclerViewPhotos = recyclerViewPhotos;
    this.toolbarHome = toolbarHome;
    this.tvAddress = tvAddress;
    this.tvHotelDistance = tvHotelDistance;
    this.tvHotelName = tvHotelName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotelPackageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and is
    // not attached; placing it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotelPackageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_hotel_package_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the exception is thrown with the root
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHotelPackageDetailsBinding bind(@NonNull View rootView) {
    // Overwritten before each lookup so the single throw site can report which view was absent;
    // the label and the later String share the name missingId without clashing, since labels have
    // their own namespace.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first absent id.
      id = R.id.btnLocate;
      AppCompatButton btnLocate = ViewBindings.findChildViewById(rootView, id);
      if (btnLocate == null) {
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

      id = R.id.toolbarHome;
      View toolbarHome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHome == null) {
        break missingId;
      }
      // The include id replaces the toolbar root's own id; its children are checked by
      // LayoutToolbarBinding.bind.
      LayoutToolbarBinding binding_toolbarHome = LayoutToolbarBinding.bind(toolbarHome);

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvHotelDistance;
      TextView tvHotelDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelDistance == null) {
        break missingId;
      }

      id = R.id.tvHotelName;
      TextView tvHotelName = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelName == null) {
        break missingId;
      }

      return new FragmentHotelPackageDetailsBinding((LinearLayout) rootView, btnLocate, mapview,
          recyclerViewPhotos, binding_toolbarHome, tvAddress, tvHotelDistance, tvHotelName);
    }
    // Reached only through a break; id holds the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with no tvAddress in the layout, the first three lookups and the toolbar bind
    // succeed, id is left as R.id.tvAddress, and the message ends with the resource name in
    // package:id/tvAddress form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
