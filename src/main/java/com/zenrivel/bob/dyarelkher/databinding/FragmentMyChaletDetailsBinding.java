/*
 * Maps the fragment_my_chalet_details layout to typed view references. inflate builds the view
 * tree from that layout and passes its root to bind. bind looks up each required child by id and
 * hands them all to the private constructor. The result holds final references to 24 ids: three
 * buttons, a map view, four RecyclerViews, a nested toolbar binding and fifteen TextViews, plus
 * the ConstraintLayout root that getRoot returns. If any id is absent, bind throws instead of
 * returning a partly filled object, so a caller gets either every view or an exception.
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
 * Instances come only from bind, because the constructor is private. Every field is final and set
 * once, so a binding stays tied to the one tree it was made from, and a new tree needs a new bind
 * call.
 */
public final class FragmentMyChaletDetailsBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. Its type relies on the cast in bind, which fails
     * unless the layout's root is a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnLocate;

    @NonNull
    public final AppCompatButton btnReservationRate;

    @NonNull
    public final AppCompatButton btnShowAll;

    /**
     * Stored like any other child. Nothing in this binding calls MapView methods, so the map's
     * setup and lifecycle calls are left to whoever holds the binding.
     */
    @NonNull
    public final MapView mapview;

    /**
     * One of four RecyclerViews. The binding sets no adapter or layout manager on any of them, so
     * each must be configured before it shows anything.
     */
    @NonNull
    public final RecyclerView recyclerViewDays;

    @NonNull
    public final RecyclerView recyclerViewPhotos;

    @NonNull
    public final RecyclerView recyclerViewReview;

    @NonNull
    public final RecyclerView recyclerViewServices;

    /**
     * A nested binding rather than a View. bind finds the toolbar's root by id and wraps it with
     * LayoutToolbarBinding.bind, so code reaches the toolbar through that object's members.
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
    public final TextView txtDays;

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
     * Does no lookups or checks of its own and relies on bind having rejected nulls. Because it
     * only assigns, the order of arguments in bind's return call must match this parameter list,
     * or views land in the wrong fields.
     */
    private FragmentMyChaletDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnLocate, @NonNull AppCompatButton btnReservationRate,
            @NonNull AppCompatButton btnShowAll, @NonNull MapView mapview,
            @NonNull RecyclerView recyclerViewDays, @NonNull RecyclerView recyclerViewPhotos,
            @NonNull RecyclerView recyclerViewReview, @NonNull RecyclerView recyclerViewServices,
            @NonNull LayoutToolbarBinding toolbarHome, @NonNull TextView tvAddress,
            @NonNull TextView tvAveragePerDayPrice, @NonNull TextView tvBrief, @NonNull TextView tvName,
            @NonNull TextView tvRoomNumbers, @NonNull TextView txtAddress,
            @NonNull TextView txtAveragePerDay, @NonNull TextView txtBrief, @NonNull TextView txtDays,
            @NonNull TextView txtLocation, @NonNull TextView txtName, @NonNull TextView txtPhoto,
            @NonNull TextView txtReview, @NonNull TextView txtRoomNumbers,
            @NonNull TextView txtServices) {
        this.rootView = rootView;
        this.btnLocate = btnLocate;
        this.btnReservationRate = btnReservationRate;
        this.btnShowAll = btnShowAll;
        this.mapview = mapview;
        this.recyclerViewDays = recyclerViewDays;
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
        this.txtDays = txtDays;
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
    public static FragmentMyChaletDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyChaletDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_my_chalet_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so if a lookup fails, the new root has already
        // been attached to parent when the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static FragmentMyChaletDetailsBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // id is declared outside the block so it still holds the failing id after a break. For
        // example, if btnLocate and btnReservationRate are found but btnShowAll is not, id equals
        // R.id.btnShowAll and none of the later lookups run.
        missingId: {
            id = R.id.btnLocate;
            AppCompatButton btnLocate = ViewBindings.findChildViewById(rootView, id);
            if (btnLocate == null) {
                break missingId;
            }

            id = R.id.btnReservationRate;
            AppCompatButton btnReservationRate = ViewBindings.findChildViewById(rootView, id);
            if (btnReservationRate == null) {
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

            id = R.id.recyclerViewDays;
            RecyclerView recyclerViewDays = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewDays == null) {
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
            // Fetched as a plain View because only the nested binding built from it is kept.
            View toolbarHome = ViewBindings.findChildViewById(rootView, id);
            if (toolbarHome == null) {
                break missingId;
            }
            // Runs only after the null check, so LayoutToolbarBinding.bind never gets null. An
            // exception thrown inside it propagates directly and does not pass through the
            // missingId path.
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

            id = R.id.txtDays;
            TextView txtDays = ViewBindings.findChildViewById(rootView, id);
            if (txtDays == null) {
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

            // Reached only when every check has passed. The cast requires the layout's root to be
            // a ConstraintLayout and throws ClassCastException otherwise.
            return new FragmentMyChaletDetailsBinding((ConstraintLayout) rootView, btnLocate,
                    btnReservationRate, btnShowAll, mapview, recyclerViewDays, recyclerViewPhotos,
                    recyclerViewReview, recyclerViewServices, binding_toolbarHome, tvAddress,
                    tvAveragePerDayPrice, tvBrief, tvName, tvRoomNumbers, txtAddress,
                    txtAveragePerDay, txtBrief, txtDays, txtLocation, txtName, txtPhoto,
                    txtReview, txtRoomNumbers, txtServices);
        }
        // Turns the numeric id into its resource name, so in the btnShowAll case above the message
        // names that view rather than showing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing is returned on this path, so a caller never receives a binding with a null
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
