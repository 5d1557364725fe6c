/*
 * Binds the fragment_view_package_details layout to typed fields: a reservation button, two
 * LinearLayout containers, two RecyclerViews, an included toolbar and eleven TextViews, all under
 * a ConstraintLayout root. inflate builds the view tree and passes the root to bind. bind walks
 * the seventeen child ids in a fixed order, converts toolbarHome into a LayoutToolbarBinding and
 * calls the private constructor only after every lookup succeeds. A missing child breaks out to a
 * single error path, which turns the last id tried into its resource name and throws
 * NullPointerException. The remaining children are then never looked up.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrivel.bob.dyarelkher.R;

public final class FragmentViewPackageDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The button is held only as a reference. No click handling is attached during binding.
   */
  @NonNull
  public final AppCompatButton btnReservation;

  /**
   * containerMadina and containerMakka are LinearLayouts. A view of another class at either id
   * throws ClassCastException during bind.
   */
  @NonNull
  public final LinearLayout containerMadina;

  @NonNull
  public final LinearLayout containerMakka;

  /**
   * The two RecyclerViews come back without an adapter or layout manager set by this code, so
   * callers supply both.
   */
  @NonNull
  public final RecyclerView recyclerViewAvailableTrips;

  @NonNull
  public final RecyclerView recyclerViewReservationPrices;

  @NonNull
  public final LayoutToolbarBinding toolbarHome;

  /**
   * The eleven TextView fields that follow are looked up in this declaration order, which decides
   * which one is reported when several are missing.
   */
  @NonNull
  public final TextView tvAboutPackage;

  @NonNull
  public final TextView tvNameMadina;

  @NonNull
  public final TextView tvNameMakka;

  @NonNull
  public final TextView tvPackageTime;

  @NonNull
  public final TextView tvShowDetailsMadina;

  @NonNull
  public final TextView tvShowDetailsMakka;

  @NonNull
  public final TextView txtAboutPackage;

  @NonNull
  public final TextView txtPackageAvailableTrips;

  @NonNull
  public final TextView txtPackageHome;

  @NonNull
  public final TextView txtPackageReservationPrices;

  @NonNull
  public final TextView txtPackageTime;

  /**
   * Private, so instances exist only after bind's checks. Eleven parameters share the TextView
   * type, so a reordering here or in bind's call still compiles, but it hands each field the wrong
   * view.
   */
  private FragmentViewPackageDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnReservation, @NonNull LinearLayout containerMadina,
      @NonNull LinearLayout containerMakka, @NonNull RecyclerView recyclerViewAvailableTrips,
      @NonNull RecyclerView recyclerViewReservationPrices, @NonNull LayoutToolbarBinding toolbarHome,
      @NonNull TextView tvAboutPackage, @NonNull TextView tvNameMadina,
      @NonNull TextView tvNameMakka, @NonNull TextView tvPackageTime,
      @NonNull TextView tvShowDetailsMadina, @NonNull TextView tvShowDetailsMakka,
      @NonNull TextView txtAboutPackage, @NonNull TextView txtPackageAvailableTrips,
      @NonNull TextView txtPackageHome, @NonNull TextView txtPackageReservationPrices,
      @NonNull TextView txtPackageTime) {
    this.rootView = rootView;
    this.btnReservation = btnReservation;
    this.containerMadina = containerMadina;
    this.containerMakka = containerMakka;
    this.recyclerViewAvailableTrips = recyclerViewAvailableTrips;
    this.recyclerViewReservationPrices = recyclerViewReservationPrices;
    this.toolbarHome = toolbarHome;
    this.tvAboutPackage = tvAboutPackage;
    this.tvNameMadina = tvNameMadina;
    this.tvNameMakka = tvNameMakka;
    this.tvPackageTime = tvPackageTime;
    this.tvShowDetailsMadina = tvShowDetailsMadina;
    this.tvShowDetailsMakka = tvShowDetailsMakka;
    this.txtAboutPackage = txtAboutPackage;
    this.txtPackageAvailableTrips = txtPackageAvailableTrips;
    this.txtPackageHome = txtPackageHome;
    this.txtPackageReservationPrices = txtPackageReservationPrices;
    this.txtPackageTime = txtPackageTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewPackageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewPackageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root, while the parent still
    // supplies the layout params. When attachToParent is true, a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_view_package_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewPackageDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Control leaves this block either by the return at its end or by a break, and a break means
    // the child named by id was not found.
    missingId: {
      id = R.id.btnReservation;
      // The generic lookup takes its type from this variable, so a view at this id that is not an
      // AppCompatButton throws ClassCastException instead of reaching the missing-view path.
      AppCompatButton btnReservation = ViewBindings.findChildViewById(rootView, id);
      if (btnReservation == null) {
        break missingId;
      }

      id = R.id.containerMadina;
      LinearLayout containerMadina = ViewBindings.findChildViewById(rootView, id);
      if (containerMadina == null) {
        break missingId;
      }

      id = R.id.containerMakka;
      LinearLayout containerMakka = ViewBindings.findChildViewById(rootView, id);
      if (containerMakka == null) {
        break missingId;
      }

      id = R.id.recyclerViewAvailableTrips;
      RecyclerView recyclerViewAvailableTrips = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAvailableTrips == null) {
        break missingId;
      }

      id = R.id.recyclerViewReservationPrices;
      RecyclerView recyclerViewReservationPrices = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewReservationPrices == null) {
        break missingId;
      }

      // The included toolbar is found as a plain View and then bound through
      // LayoutToolbarBinding.bind, which checks its inner children and can throw on its own.
      id = R.id.toolbarHome;
      View toolbarHome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHome == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbarHome = LayoutToolbarBinding.bind(toolbarHome);

      id = R.id.tvAboutPackage;
      TextView tvAboutPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutPackage == null) {
        break missingId;
      }

      id = R.id.tvNameMadina;
      TextView tvNameMadina = ViewBindings.findChildViewById(rootView, id);
      if (tvNameMadina == null) {
        break missingId;
      }

      id = R.id.tvNameMakka;
      TextView tvNameMakka = ViewBindings.findChildViewById(rootView, id);
      if (tvNameMakka == null) {
        break missingId;
      }

      id = R.id.tvPackageTime;
      TextView tvPackageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageTime == null) {
        break missingId;
      }

      id = R.id.tvShowDetailsMadina;
      TextView tvShowDetailsMadina = ViewBindings.findChildViewById(rootView, id);
      if (tvShowDetailsMadina == null) {
        break missingId;
      }

      id = R.id.tvShowDetailsMakka;
      TextView tvShowDetailsMakka = ViewBindings.findChildViewById(rootView, id);
      if (tvShowDetailsMakka == null) {
        break missingId;
      }

      id = R.id.txtAboutPackage;
      TextView txtAboutPackage = ViewBindings.findChildViewById(rootView, id);
      if (txtAboutPackage == null) {
        break missingId;
      }

      id = R.id.txtPackageAvailableTrips;
      TextView txtPackageAvailableTrips = ViewBindings.findChildViewById(rootView, id);
      if (txtPackageAvailableTrips == null) {
        break missingId;
      }

      id = R.id.txtPackageHome;
      TextView txtPackageHome = ViewBindings.findChildViewById(rootView, id);
      if (txtPackageHome == null) {
        break missingId;
      }

      id = R.id.txtPackageReservationPrices;
      TextView txtPackageReservationPrices = ViewBindings.findChildViewById(rootView, id);
      if (txtPackageReservationPrices == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all seventeen references are
      // non-null.
      id = R.id.txtPackageTime;
      TextView txtPackageTime = ViewBindings.findChildViewById(rootView, id);
      if (txtPackageTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentViewPackageDetailsBinding((ConstraintLayout) rootView, btnReservation,
          containerMadina, containerMakka, recyclerViewAvailableTrips, recyclerViewReservationPrices,
          binding_toolbarHome, tvAboutPackage, tvNameMadina, tvNameMakka, tvPackageTime,
          tvShowDetailsMadina, tvShowDetailsMakka, txtAboutPackage, txtPackageAvailableTrips,
          txtPackageHome, txtPackageReservationPrices, txtPackageTime);
    }
    // id keeps the value of the lookup that failed. For example, if txtPackageHome is absent,
    // getResourceName returns a string of the form package:id/txtPackageHome, and the message
    // reads Missing required view with ID: followed by that string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
