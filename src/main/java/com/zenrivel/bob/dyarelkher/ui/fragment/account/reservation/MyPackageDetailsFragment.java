/*
 * Shows the booking details of one package reservation passed under "hij_omra". onCreate reads
 * that object; onCreateView sets up the binding, loading dialog, view model and a network
 * observer, then makeCallbackActions sets the toolbar and calls getReservationsDetails. That
 * method requests the details by the reservation id and fills the program, price, travel and total
 * views from the response. Each price gets the dollar label when the result's currency type is 2
 * and the default currency label otherwise.
 */
package com.zenrivel.bob.dyarelkher.ui.fragment.account.reservation;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.zenrivel.bob.dyarelkher.R;
import com.zenrivel.bob.dyarelkher.databinding.FragmentMyPackageDetailsBinding;
import com.zenrivel.bob.dyarelkher.model.reservation.HijjOmra;
import com.zenrivel.bob.dyarelkher.utils.LoadingDialog;
import com.zenrivel.bob.dyarelkher.utils.ParentFragment;
import com.zenrivel.bob.dyarelkher.viewmodel.HomeViewModel;
import com.thekhaeng.pushdownanim.PushDownAnim;

public class MyPackageDetailsFragment extends ParentFragment {

    private FragmentMyPackageDetailsBinding binding;
    private HomeViewModel homeViewModel;
    private LoadingDialog dialog;
    /**
     * Passed in by the package list screen; only its id is used, as the key of the details
     * request.
     */
    private HijjOmra hijjOmra;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
            hijjOmra = (HijjOmra) getArguments().getSerializable("hij_omra");
    }

    @SuppressLint("FragmentLiveDataObserve")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMyPackageDetailsBinding.inflate(getLayoutInflater());
        dialog = new LoadingDialog(mActivity);
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        // On network loss the loading dialog is only closed; unlike the chalet screen, no toast is
        // shown.
        homeViewModel.networkBooleanSingleMutableLiveData.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isNetworkAvailable) {
                if (!isNetworkAvailable) {
                    dialog.dismissDialog();
                }
            }
        });
        makeCallbackActions();
        return binding.getRoot();
    }

    @SuppressLint("FragmentLiveDataObserve")
    private void makeCallbackActions() {
        PushDownAnim.setPushDownAnimTo(binding.toolbarHome.ivBack);
        // The title is the fixed booking-details string, not taken from the data.
        binding.toolbarHome.tvTitleToolbar.setText(getString(R.string.booking_details));
        binding.toolbarHome.ivBack.setOnClickListener(v -> mActivity.onBackPressed());
        getReservationsDetails();

    }

    @SuppressLint("FragmentLiveDataObserve")
    private void getReservationsDetails(){
        homeViewModel.getReservationsDetails(getApiToken(), String.valueOf(hijjOmra.getId()));
        // Each section is filled only when its object is non-null; a null response, a failed
        // response or a missing section leaves those views at their layout defaults.
        homeViewModel.getReservationsDetailsResponseSingleMutableLiveData.observe(getViewLifecycleOwner(), reservationsDetailsResponse -> {
            if (reservationsDetailsResponse != null && reservationsDetailsResponse.getSuccess()) {
                if (reservationsDetailsResponse.getResult() != null){

                    if(reservationsDetailsResponse.getResult().getPrograms() != null){
                        // Program title, description and duration are each checked for null on
                        // their own, so one missing field does not block the others.
                        if(reservationsDetailsResponse.getResult().getPrograms().getTitle() != null)
                            binding.tvTitle.setText(reservationsDetailsResponse.getResult().getPrograms().getTitle());

                        if(reservationsDetailsResponse.getResult().getPrograms().getDescription() != null)
                            binding.tvAboutPackage.setText(Html.fromHtml(reservationsDetailsResponse.getResult().getPrograms().getDescription()));

                        if(reservationsDetailsResponse.getResult().getPrograms().getDuration() != null)
                            binding.tvPackageTime.setText(reservationsDetailsResponse.getResult().getPrograms().getDuration());

                    }

                    if(reservationsDetailsResponse.getResult().getProgramPrices() != null){
                        if(reservationsDetailsResponse.getResult().getProgramPrices().getTitle() != null)
                            binding.tvNamePrice.setText(reservationsDetailsResponse.getResult().getProgramPrices().getTitle());
                        if(reservationsDetailsResponse.getResult().getProgramPrices().getPrice() != null){

                            // Currency rule used for every price here: type 2 gives the dollar
                            // label; null or any other value gives the default currency, e.g.
                            // price "1500" with type 2 shows "1500 " plus the dollar string.
                            if(reservationsDetailsResponse.getResult().getCurrencyType() != null && reservationsDetailsResponse.getResult().getCurrencyType() == 2){
                                binding.tvPrice.setText(reservationsDetailsResponse.getResult().getProgramPrices().getPrice() +" "+ getString(R.string.currency_dollar));
                            }else {
                                binding.tvPrice.setText(reservationsDetailsResponse.getResult().getProgramPrices().getPrice() +" "+ getString(R.string.currency));
                            }
                        }

                    }

                    if(reservationsDetailsResponse.getResult().getTravels() != null){
                        // Within this block only the travels object itself is checked; each of its
                        // fields is written as returned.
                        binding.tvFrom.setText(reservationsDetailsResponse.getResult().getTravels().getCitieFrom().getTitle());
                        binding.tvTo.setText(reservationsDetailsResponse.getResult().getTravels().getCitieTo().getTitle());
                        // The label, a tab, then getDate and getHigryDate joined by a space.
                        binding.tvDate.setText(mContext.getString(R.string.trip_date_)+" \t "+reservationsDetailsResponse.getResult().getTravels().getDate() +" "+ reservationsDetailsResponse.getResult().getTravels().getHigryDate());
                        binding.tvTimeTakeOff.setText(mContext.getString(R.string.take_off_time_)+" \t "+reservationsDetailsResponse.getResult().getTravels().getTakeOffTime());
                        binding.tvTimeLanding.setText(mContext.getString(R.string.landing_time_)+" \t "+reservationsDetailsResponse.getResult().getTravels().getLandingTime());
                        binding.tvTripStatus.setText(reservationsDetailsResponse.getResult().getTravels().getTravel_status());

                        if(reservationsDetailsResponse.getResult().getCurrencyType() != null && reservationsDetailsResponse.getResult().getCurrencyType() == 2){
                            binding.tvTripCost.setText(reservationsDetailsResponse.getResult().getTravels().getPrice() +" "+ getString(R.string.currency_dollar));
                        }else {
                            binding.tvTripCost.setText(reservationsDetailsResponse.getResult().getTravels().getPrice() +" "+ getString(R.string.currency));
                        }
                        binding.tvTripNumber.setText(mContext.getString(R.string.flight_number)+"  "+reservationsDetailsResponse.getResult().getTravels().getTravelNumber());

                        // Status is compared as a string: "1" colours the trip status green, any
                        // other value red.
                        if(reservationsDetailsResponse.getResult().getTravels().getStatus().equals("1")){
                             binding.tvTripStatus.setTextColor(mContext.getColor(R.color.colorGreenStatus));
                        }else{
                            binding.tvTripStatus.setTextColor(mContext.getColor(R.color.colorRedBan));
                        }
                    }

                    // The total needs both the travel price and the program price; if either is
                    // missing, tvTotal keeps its layout default.
                    if(reservationsDetailsResponse.getResult().getTravels() != null && reservationsDetailsResponse.getResult().getProgramPrices() != null){
                        if(reservationsDetailsResponse.getResult().getTravels().getPrice() != null && reservationsDetailsResponse.getResult().getProgramPrices().getPrice() != null){
                            // Both prices are parsed and summed as doubles, e.g. "1500" plus "300"
                            // gives 1800.0, shown as "1800.0" followed by the currency label.
                            Double total = Double.parseDouble(reservationsDetailsResponse.getResult().getProgramPrices().getPrice()) +
                                    Double.parseDouble(reservationsDetailsResponse.getResult().getTravels().getPrice());

                            if(reservationsDetailsResponse.getResult().getCurrencyType() != null && reservationsDetailsResponse.getResult().getCurrencyType() == 2){
                                binding.tvTotal.setText(  total +" "+ getString(R.string.currency_dollar) );
                            }else {
                                binding.tvTotal.setText(  total +" "+ getString(R.string.currency) );
                            }
                        }
                    }

                }
            }
        });
    }


}
