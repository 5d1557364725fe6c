/*
 * Maps the fragment_my_package_details layout to typed view references. inflate creates the tree
 * and passes its root to bind. bind resolves each required child by id in a fixed sequence and
 * builds the binding through the private constructor. The object holds 34 looked-up references:
 * four LinearLayouts, five ImageViews, a nested toolbar binding and twenty-four TextViews, plus
 * the ConstraintLayout root. A single absent id makes bind throw, naming that id, so no binding
 * with unset fields ever exists.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrivel.bob.dyarelkher.R;

/**
 * Built only by bind, because the constructor is private. All fields are final and set once, so a
 * binding refers to exactly one inflated tree, and rebinding means calling bind again on a new
 * root.
 */
public final class FragmentMyPackageDetailsBinding implements ViewBinding {
    /**
     * Private and typed as ConstraintLayout, matching the cast in bind. Code outside reaches it
     * only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * One of four LinearLayout containers, stored as found. The binding adds no children and
     * changes no visibility on them.
     */
    @NonNull
    public final LinearLayout containerFromAndTo;

    @NonNull
    public final LinearLayout containerMadina;

    @NonNull
    public final LinearLayout containerMakka;

    @NonNull
    public final LinearLayout containerTimeAndDate;

    /**
     * One of five ImageViews. No image is set here, so each shows whatever the layout itself
     * defines until code changes it.
     */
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

    /**
     * Holds a LayoutToolbarBinding built from the toolbar's root view, not the view itself. Code
     * reaches the toolbar through that object.
     */
    @NonNull
    public final LayoutToolbarBinding toolbarHome;

    /**
     * The first of twenty-four TextViews. None has its text set by this binding, so each starts
     * with the layout's own value.
     */
    @NonNull
    public final TextView tvAboutPackage;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvFrom;

    @NonNull
    public final TextView tvNameMadina;

    @NonNull
    public final TextView tvNameMakka;

    @NonNull
    public final TextView tvNamePrice;

    @NonNull
    public final TextView tvPackageTime;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTimeLanding;

    @NonNull
    public final TextView tvTimeTakeOff;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTo;

    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final TextView tvTripCost;

    @NonNull
    public final TextView tvTripNumber;

    @NonNull
    public final TextView tvTripStatus;

    @NonNull
    public final TextView txtAboutPackage;

    @NonNull
    public final TextView txtFrom;

    @NonNull
    public final TextView txtPackageAvailableTrips;

    @NonNull
    public final TextView txtPackageHome;

    @NonNull
    public final TextView txtPackageReservationPrices;

    @NonNull
    public final TextView txtPackageTime;

    @NonNull
    public final TextView txtTo;

    @NonNull
    public final TextView txtTotal;

    /**
     * Pure assignment, with no null checks, because bind has already rejected every null. With 34
     * view arguments plus the root, the order of the call in bind must match this parameter list
     * exactly, or values end up in the wrong fields without any error.
     */
    private FragmentMyPackageDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout containerFromAndTo, @NonNull LinearLayout containerMadina,
            @NonNull LinearLayout containerMakka, @NonNull LinearLayout containerTimeAndDate,
            @NonNull ImageView ivBg, @NonNull ImageView ivHalfCircle,
            @NonNull ImageView ivLineDashed, @NonNull ImageView ivPlaneBottom,
            @NonNull ImageView ivPlaneTop, @NonNull LayoutToolbarBinding toolbarHome,
            @NonNull TextView tvAboutPackage, @NonNull TextView tvDate, @NonNull TextView tvFrom,
            @NonNull TextView tvNameMadina, @NonNull TextView tvNameMakka,
            @NonNull TextView tvNamePrice, @NonNull TextView tvPackageTime,
            @NonNull TextView tvPrice, @NonNull TextView tvTimeLanding,
            @NonNull TextView tvTimeTakeOff, @NonNull TextView tvTitle, @NonNull TextView tvTo,
            @NonNull TextView tvTotal, @NonNull TextView tvTripCost,
            @NonNull TextView tvTripNumber, @NonNull TextView tvTripStatus,
            @NonNull TextView txtAboutPackage, @NonNull TextView txtFrom,
            @NonNull TextView txtPackageAvailableTrips, @NonNull TextView txtPackageHome,
            @NonNull TextView txtPackageReservationPrices, @NonNull TextView txtPackageTime,
            @NonNull TextView txtTo, @NonNull TextView txtTotal) {
        this.rootView = rootView;
        this.containerFromAndTo = containerFromAndTo;
        this.containerMadina = containerMadina;
        this.containerMakka = containerMakka;
        this.containerTimeAndDate = containerTimeAndDate;
        this.ivBg = ivBg;
        this.ivHalfCircle = ivHalfCircle;
        this.ivLineDashed = ivLineDashed;
        this.ivPlaneBottom = ivPlaneBottom;
        this.ivPlaneTop = ivPlaneTop;
        this.toolbarHome = toolbarHome;
        this.tvAboutPackage = tvAboutPackage;
        this.tvDate = tvDate;
        this.tvFrom = tvFrom;
        this.tvNameMadina = tvNameMadina;
        this.tvNameMakka = tvNameMakka;
        this.tvNamePrice = tvNamePrice;
        this.tvPackageTime = tvPackageTime;
        this.tvPrice = tvPrice;
        this.tvTimeLanding = tvTimeLanding;
        this.tvTimeTakeOff = tvTimeTakeOff;
        this.tvTitle = tvTitle;
        this.tvTo = tvTo;
        this.tvTotal = tvTotal;
        this.tvTripCost = tvTripCost;
        this.tvTripNumber = tvTripNumber;
        this.tvTripStatus = tvTripStatus;
        this.txtAboutPackage = txtAboutPackage;
        this.txtFrom = txtFrom;
        this.txtPackageAvailableTrips = txtPackageAvailableTrips;
        this.txtPackageHome = txtPackageHome;
        this.txtPackageReservationPrices = txtPackageReservationPrices;
        this.txtPackageTime = txtPackageTime;
        this.txtTo = txtTo;
        this.txtTotal = txtTotal;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyPackageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyPackageDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // parent. That is the view bind expects.
        View root = inflater.inflate(R.layout.fragment_my_package_details, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        // Called after the optional addView, so if a required view is absent, the root is already
        // in parent when the exception propagates.
        return bind(root);
    }

    @NonNull
    public static FragmentMyPackageDetailsBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // id sits outside the labelled block so it still holds the failing id after a break. For
        // example, if all four containers are found but ivBg is not, id equals R.id.ivBg and the
        // remaining lookups never run.
        missingId: {
            id = R.id.containerFromAndTo;
            LinearLayout containerFromAndTo = ViewBindings.findChildViewById(rootView, id);
            if (containerFromAndTo == null) {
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

            id = R.id.toolbarHome;
            // Looked up as a plain View because only the binding created from it is stored.
            View toolbarHome = ViewBindings.findChildViewById(rootView, id);
            if (toolbarHome == null) {
                break missingId;
            }
            // Runs only once the null check has passed, so LayoutToolbarBinding.bind never
            // receives null. An exception from inside that call propagates as-is rather than going
            // through the missingId message.
            LayoutToolbarBinding binding_toolbarHome = LayoutToolbarBinding.bind(toolbarHome);

            id = R.id.tvAboutPackage;
            TextView tvAboutPackage = ViewBindings.findChildViewById(rootView, id);
            if (tvAboutPackage == null) {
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

            id = R.id.tvNamePrice;
            TextView tvNamePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvNamePrice == null) {
                break missingId;
            }

            id = R.id.tvPackageTime;
            TextView tvPackageTime = ViewBindings.findChildViewById(rootView, id);
            if (tvPackageTime == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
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

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTo;
            TextView tvTo = ViewBindings.findChildViewById(rootView, id);
            if (tvTo == null) {
                break missingId;
            }

            id = R.id.tvTotal;
            TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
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

            id = R.id.txtAboutPackage;
            TextView txtAboutPackage = ViewBindings.findChildViewById(rootView, id);
            if (txtAboutPackage == null) {
                break missingId;
            }

            id = R.id.txtFrom;
            TextView txtFrom = ViewBindings.findChildViewById(rootView, id);
            if (txtFrom == null) {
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

            id = R.id.txtPackageTime;
            TextView txtPackageTime = ViewBindings.findChildViewById(rootView, id);
            if (txtPackageTime == null) {
                break missingId;
            }

            id = R.id.txtTo;
            TextView txtTo = ViewBindings.findChildViewById(rootView, id);
            if (txtTo == null) {
                break missingId;
            }

            id = R.id.txtTotal;
            // The last of the 34 checks. Passing it means every required view was found.
            TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
            if (txtTotal == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded. The cast to ConstraintLayout is the one
            // check here that can still fail, with ClassCastException rather than the message
            // below.
            return new FragmentMyPackageDetailsBinding((ConstraintLayout) rootView,
                    containerFromAndTo, containerMadina, containerMakka, containerTimeAndDate,
                    ivBg, ivHalfCircle, ivLineDashed, ivPlaneBottom, ivPlaneTop,
                    binding_toolbarHome, tvAboutPackage, tvDate, tvFrom, tvNameMadina,
                    tvNameMakka, tvNamePrice, tvPackageTime, tvPrice, tvTimeLanding,
                    tvTimeTakeOff, tvTitle, tvTo, tvTotal, tvTripCost, tvTripNumber,
                    tvTripStatus, txtAboutPackage, txtFrom, txtPackageAvailableTrips,
                    txtPackageHome, txtPackageReservationPrices, txtPackageTime, txtTo, txtTotal);
        }
        // Turns the stored id into its resource name, so in the ivBg case the message names that
        // view instead of an integer that means little when read in a log.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException carrying the resource name. No binding is returned on
        // this path.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
