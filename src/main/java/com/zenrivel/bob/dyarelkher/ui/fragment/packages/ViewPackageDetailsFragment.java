/*
 * Loads one program's details by id and fills the screen with its title, HTML description,
 * duration, price list and available trips, then wires buttons to hotel details and reservation.
 * Arguments read in onCreate supply the program id and a starting currency type. onCreateView
 * builds the fragment-scoped view model and calls makeCallbackUi, which starts the request. The
 * hotel links and the reservation button get their click listeners here only after a successful
 * response with a result arrives. Reservation proceeds only for a logged-in user.
 */
package com.zenrivel.bob.dyarelkher.ui.fragment.packages;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.zenrivel.bob.dyarelkher.AppController.AppController;
import com.zenrivel.bob.dyarelkher.R;
import com.zenrivel.bob.dyarelkher.adapter.PricesAdapter;
import com.zenrivel.bob.dyarelkher.adapter.TripsTravelAdapter;
import com.zenrivel.bob.dyarelkher.databinding.FragmentViewPackageDetailsBinding;
import com.zenrivel.bob.dyarelkher.model.packages.Price;
import com.zenrivel.bob.dyarelkher.model.packages.ProgramPackagesData;
import com.zenrivel.bob.dyarelkher.model.packages.ProgramPackagesDetailsResponse;
import com.zenrivel.bob.dyarelkher.model.travels.TravelsData;
import com.zenrivel.bob.dyarelkher.utils.ParentFragment;
import com.zenrivel.bob.dyarelkher.viewmodel.HomeViewModel;
import com.thekhaeng.pushdownanim.PushDownAnim;

import java.util.List;

public class ViewPackageDetailsFragment extends ParentFragment {

    private FragmentViewPackageDetailsBinding binding;
    private HomeViewModel homeViewModel;
    private ProgramPackagesData program;
    private Integer program_id;
    private Integer currencyType;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            program = (ProgramPackagesData) getArguments().getSerializable("program");
            // Bundle.getInt yields 0 when a key is missing, so once arguments exist these two
            // fields are never null; they stay null only when the fragment has no arguments.
            program_id = getArguments().getInt("program_id");
            currencyType = getArguments().getInt("currencyType");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentViewPackageDetailsBinding.inflate(getLayoutInflater());

        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        homeViewModel.networkBooleanSingleMutableLiveData.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isNetworkAvailable) {
                if (!isNetworkAvailable) {
                    Toast.makeText(mContext, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            }
        });
        makeCallbackUi();

        return binding.getRoot();
    }

    private void makeCallbackUi() {
        // Applies the push-down press animation to the back icon, both hotel links and the
        // reservation button.
        PushDownAnim.setPushDownAnimTo(binding.toolbarHome.ivBack, binding.tvShowDetailsMakka, binding.tvShowDetailsMadina, binding.btnReservation);
        binding.toolbarHome.ivBack.setOnClickListener(view -> mActivity.onBackPressed());

        initPackages();
    }

    private void initPackages() {
        // The id is sent as a string, e.g. 42 becomes "42".
        homeViewModel.getPackagesProgramDetails(String.valueOf(program_id));
        homeViewModel.getPackagesProgramDetailsResponseSingleMutableLiveData.observe(getViewLifecycleOwner(), new Observer<ProgramPackagesDetailsResponse>() {
            @Override
            public void onChanged(ProgramPackagesDetailsResponse response) {
                // Only a non-null, successful response with a result fills the screen; otherwise
                // the views keep their layout defaults.
                if (response != null) {
                    if (response.getSuccess()) {
                        if (response.getResult() != null) {

                            binding.toolbarHome.tvTitleToolbar.setText(response.getResult().getTitle());

                            // Html.fromHtml renders the description's HTML markup as styled text
                            // instead of showing the raw tags.
                            binding.tvAboutPackage.setText(Html.fromHtml(response.getResult().getDescription()));
                            binding.tvPackageTime.setText(response.getResult().getDuration());

                            // Each list is optional; a null list leaves that recycler without an
                            // adapter.
                            if (response.getResult().getPrices() != null) {
                                initPricesAdapter(response.getResult().getPrices());
                            }
                            if (response.getResult().getTravels() != null) {
                                initTripsAdapter(response.getResult().getTravels());
                            }
                            // The prices and trips adapters above were given the currency type
                            // from the arguments; from here on the field holds the response's
                            // value, and the reservation bundle uses that value.
                            currencyType = response.getResult().getCurrencyType();

                            // Both hotel links open the same destination. They differ by the
                            // "from" label and by the key that holds the hotels: "makka" here and
                            // "madina" below.
                            binding.tvShowDetailsMakka.setOnClickListener(view -> {
                                Bundle bundle = new Bundle();
                                bundle.putString("from", mContext.getString(R.string.makkah_hotel));
                                bundle.putSerializable("makka", response.getResult().getMakeHotels());
                                navigateTo(getView(), R.id.action_viewPackageDetailsFragment_to_hotelPackageDetailsFragment, bundle);
                            });

                            binding.tvShowDetailsMadina.setOnClickListener(view -> {
                                Bundle bundle = new Bundle();
                                bundle.putString("from", mContext.getString(R.string.al_madinah_hotel));
                                bundle.putSerializable("madina", response.getResult().getMadinaHotels());
                                navigateTo(getView(), R.id.action_viewPackageDetailsFragment_to_hotelPackageDetailsFragment, bundle);
                            });

                            // The lambdas capture this response, so a later response rebinds the
                            // listeners with its own data.
                            binding.btnReservation.setOnClickListener(view -> {
                                // A logged-out user gets a login prompt dialog and no navigation;
                                // a logged-in user carries the full details and the currency type
                                // on to the reservation screen.
                                if (AppController.getInstance().isLoggedIn()) {
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("programPackagesDetailsData", response.getResult());
                                    bundle.putInt("currencyType", currencyType);
                                    navigateTo(getView(), R.id.action_viewPackageDetailsFragment_to_packageReservationFragment, bundle);
                                } else {
                                    showLoginSuccessDialog(mActivity, getString(R.string.please_login_first), false, 1);
                                }
                            });
                        }
                    }
                }
            }
        });
    }

    /**
     * Builds the price list for display. The currency type is applied only when known, since the
     * field is null if the fragment had no arguments.
     */
    private void initPricesAdapter(List<Price> pricesList) {

        PricesAdapter adapter = new PricesAdapter(mActivity, "", pricesList, price -> {
        });
        if (currencyType != null) {
            adapter.setCurrencyType(currencyType);
        }
        binding.recyclerViewReservationPrices.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Follows the same pattern for trips, passing "home" as the adapter's second argument.
     */
    private void initTripsAdapter(List<TravelsData> tripsList) {

        TripsTravelAdapter adapter = new TripsTravelAdapter(mActivity, "home", tripsList, (trip, position) -> {
        });
        if (currencyType != null) {
            adapter.setCurrencyType(currencyType);
        }
        binding.recyclerViewAvailableTrips.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

}
