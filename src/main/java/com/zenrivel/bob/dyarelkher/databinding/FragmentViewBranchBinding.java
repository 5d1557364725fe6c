/*
 * Holds typed references to every required view of the fragment_view_branch layout: a button, a
 * LinearLayout container, a MapView, two RecyclerViews, a SwipeRefreshLayout, an included toolbar,
 * nine TextViews and a plain View. Callers either go through inflate, which inflates the layout
 * and passes its root to bind, or call bind directly on a root that is already inflated. bind
 * resolves the seventeen children one at a time in a fixed order and wraps toolbarHome in a
 * LayoutToolbarBinding. It builds the holder through the private constructor only when all
 * seventeen are found. The first absent child ends the walk with a NullPointerException that
 * carries its resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.zenrivel.bob.dyarelkher.R;

public final class FragmentViewBranchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLocate;

  @NonNull
  public final LinearLayout containerWhatsapp;

  /**
   * Only the reference is held here. As with any MapView, the owner still has to forward its
   * lifecycle calls to it before the map draws.
   */
  @NonNull
  public final MapView mapview;

  @NonNull
  public final RecyclerView recyclerViewNumbers;

  @NonNull
  public final RecyclerView recyclerViewPhotos;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * This is a binding for the included toolbar layout, not a raw view, so the toolbar's own
   * children are reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarHome;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBranchName;

  @NonNull
  public final TextView tvWhatsappNumber;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtBranchPhoto;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPhoneNumber;

  @NonNull
  public final TextView txtWhatsapp;

  /**
   * Typed as plain View, so any view class placed at this id satisfies the lookup.
   */
  @NonNull
  public final View whatsappLine;

  /**
   * Private, so every instance passes through bind's checks. The argument order must match the
   * order of the call in bind exactly, because several parameters share the TextView type and a
   * swap would still compile.
   */
  private FragmentViewBranchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnLocate, @NonNull LinearLayout containerWhatsapp,
      @NonNull MapView mapview, @NonNull RecyclerView recyclerViewNumbers,
      @NonNull RecyclerView recyclerViewPhotos, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull LayoutToolbarBinding toolbarHome, @NonNull TextView tvAddress,
      @NonNull TextView tvBranchName, @NonNull TextView tvWhatsappNumber,
      @NonNull TextView txtAddress, @NonNull TextView txtBranchPhoto, @NonNull TextView txtLocation,
      @NonNull TextView txtName, @NonNull TextView txtPhoneNumber, @NonNull TextView txtWhatsapp,
      @NonNull View whatsappLine) {
    this.rootView = rootView;
    this.btnLocate = btnLocate;
    this.containerWhatsapp = containerWhatsapp;
    this.mapview = mapview;
    this.recyclerViewNumbers = recyclerViewNumbers;
    this.recyclerViewPhotos = recyclerViewPhotos;
    this.swipeRefresh = swipeRefresh;
    this.toolbarHome = toolbarHome;
    this.tvAddress = tvAddress;
    this.tvBranchName = tvBranchName;
    this.tvWhatsappNumber = tvWhatsappNumber;
    this.txtAddress = txtAddress;
    this.txtBranchPhoto = txtBranchPhoto;
    this.txtLocation = txtLocation;
    this.txtName = txtName;
    this.txtPhoneNumber = txtPhoneNumber;
    this.txtWhatsapp = txtWhatsapp;
    this.whatsappLine = whatsappLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewBranchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then adding by hand keeps the return value as the inflated root rather
    // than the parent. Passing the parent still gives the root matching layout params. A null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_view_branch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewBranchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnLocate;
      // findChildViewById infers its return type from the variable it is assigned to. If a view of
      // another class sits at this id, the assignment throws ClassCastException, not the
      // missing-view error.
      AppCompatButton btnLocate = ViewBindings.findChildViewById(rootView, id);
      if (btnLocate == null) {
        break missingId;
      }

      id = R.id.containerWhatsapp;
      LinearLayout containerWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (containerWhatsapp == null) {
        break missingId;
      }

      id = R.id.mapview;
      MapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.recyclerViewNumbers;
      RecyclerView recyclerViewNumbers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNumbers == null) {
        break missingId;
      }

      id = R.id.recyclerViewPhotos;
      RecyclerView recyclerViewPhotos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPhotos == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Only the included root is looked up here. LayoutToolbarBinding.bind then checks that
      // layout's own children, and it can throw its own missing-view error after this lookup
      // succeeds.
      id = R.id.toolbarHome;
      View toolbarHome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHome == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbarHome = LayoutToolbarBinding.bind(toolbarHome);

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBranchName;
      TextView tvBranchName = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchName == null) {
        break missingId;
      }

      id = R.id.tvWhatsappNumber;
      TextView tvWhatsappNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsappNumber == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtBranchPhoto;
      TextView txtBranchPhoto = ViewBindings.findChildViewById(rootView, id);
      if (txtBranchPhoto == null) {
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

      id = R.id.txtPhoneNumber;
      TextView txtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.txtWhatsapp;
      TextView txtWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (txtWhatsapp == null) {
        break missingId;
      }

      // This is the last check, so reaching the return below guarantees that all seventeen
      // references are non-null.
      id = R.id.whatsappLine;
      View whatsappLine = ViewBindings.findChildViewById(rootView, id);
      if (whatsappLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a different root type throws
      // ClassCastException here.
      return new FragmentViewBranchBinding((ConstraintLayout) rootView, btnLocate,
          containerWhatsapp, mapview, recyclerViewNumbers, recyclerViewPhotos, swipeRefresh,
          binding_toolbarHome, tvAddress, tvBranchName, tvWhatsappNumber, txtAddress, txtBranchPhoto,
          txtLocation, txtName, txtPhoneNumber, txtWhatsapp, whatsappLine);
    }
    // id still holds the value from the lookup that failed. For example, if tvAddress is missing,
    // id is R.id.tvAddress and getResourceName yields a string in package:id/tvAddress form, which
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
