/*
 * Shows one chalet reservation. onCreate reads the reservation and a "from" flag from the
 * arguments. onCreateView sets up the binding, the loading dialog, the view model and two error
 * observers, then makeCallbackActions sets the toolbar and the action button's label and calls
 * initChaletsReservation. That method requests the reservation details and, from the response,
 * fills the text views, the image, service, day and review lists, the map, and the click handlers.
 * The action button opens the rating screen for a previous reservation; otherwise it computes the
 * cancellation deduction and shows a confirmation dialog that sends the cancel request. The map
 * view's lifecycle is driven by hand, started in showMap and ended in onDestroyView.
 */
package com.zenrivel.bob.dyarelkher.ui.fragment.account.reservation;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.LatLng;
import com.stfalcon.imageviewer.StfalconImageViewer;
import com.zenrivel.bob.dyarelkher.R;
import com.zenrivel.bob.dyarelkher.adapter.DayAdapter;
import com.zenrivel.bob.dyarelkher.adapter.ServiceAdapter;
import com.zenrivel.bob.dyarelkher.adapter.ShowImagesBranchesAdapter;
import com.zenrivel.bob.dyarelkher.adapter.UsersRatingAdapter;
import com.zenrivel.bob.dyarelkher.databinding.DialogConfirmReservationBinding;
import com.zenrivel.bob.dyarelkher.databinding.FragmentMyChaletDetailsBinding;
import com.zenrivel.bob.dyarelkher.model.reservation.CurrentPreviousReservation;
import com.zenrivel.bob.dyarelkher.model.resorts.Day;
import com.zenrivel.bob.dyarelkher.model.resorts.Rate;
import com.zenrivel.bob.dyarelkher.model.resorts.RoyalResortsDetails;
import com.zenrivel.bob.dyarelkher.model.resorts.Service;
import com.zenrivel.bob.dyarelkher.utils.CommonUtils;
import com.zenrivel.bob.dyarelkher.utils.DialogUtils;
import com.zenrivel.bob.dyarelkher.utils.LoadingDialog;
import com.zenrivel.bob.dyarelkher.utils.ParentFragment;
import com.zenrivel.bob.dyarelkher.viewmodel.HomeViewModel;
import com.thekhaeng.pushdownanim.PushDownAnim;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class MyChaletDetailsFragment extends ParentFragment {

    private FragmentMyChaletDetailsBinding binding;
    private HomeViewModel homeViewModel;
    private LoadingDialog dialog;
    /**
     * Reservation passed under "chaletsReservationData"; its id keys both the details request and
     * the cancel request, and its resort title fills the toolbar before any details arrive.
     */
    private CurrentPreviousReservation chaletsReservationData;
    /**
     * "previous" selects the rating path for the action button; any other value selects the
     * cancellation path.
     */
    private String from;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are read here, before onCreateView and makeCallbackActions use both fields.
        if(getArguments() != null){
            chaletsReservationData = (CurrentPreviousReservation) getArguments().getSerializable("chaletsReservationData");
            from = getArguments().getString("from");
        }
    }

    @SuppressLint("FragmentLiveDataObserve")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMyChaletDetailsBinding.inflate(getLayoutInflater());
        dialog = new LoadingDialog(mActivity);
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        // On network loss the user gets a toast and the loading dialog opened by
        // initChaletsReservation or by the cancel flow is closed, so the spinner does not stay up.
        homeViewModel.networkBooleanSingleMutableLiveData.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isNetworkAvailable) {
                if (!isNetworkAvailable) {
                    Toast.makeText(mContext, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    dialog.dismissDialog();
                }
            }
        });

        homeViewModel.codeStatusSingleMutableLiveData.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer code) {
                // Only these five status codes produce the toast and close the loading dialog; any
                // other code, such as 200, leaves the dialog to the response observer.
                if (code == 500
                        || code == 400
                        || code == 401
                        || code == 403
                        || code == 404) {
                    Toast.makeText(mContext, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    Log.e(TAG, "onChanged: codeStatusSingleMutableLiveData code= " + code);
                    dialog.dismissDialog();
                }
            }
        });

        makeCallbackActions();
        return binding.getRoot();
    }

    @SuppressLint("FragmentLiveDataObserve")
    private void makeCallbackActions() {
        PushDownAnim.setPushDownAnimTo(binding.toolbarHome.ivBack
                , binding.btnLocate
                , binding.btnReservationRate
                , binding.btnShowAll);

        binding.toolbarHome.ivBack.setOnClickListener(v -> mActivity.onBackPressed());
        // The toolbar title comes from the reservation passed in, so it shows at once; tvName is
        // filled later from the details response.
        if (chaletsReservationData.getRoyalResorts() != null && chaletsReservationData.getRoyalResorts().getTitle() != null)
            binding.toolbarHome.tvTitleToolbar.setText(chaletsReservationData.getRoyalResorts().getTitle());

        // Only the label is chosen here; the click listener is attached in initChaletsReservation
        // once the details arrive, and it checks "from" again in the same way.
        if(from.equals("previous"))
            binding.btnReservationRate.setText(getString(R.string.your_rate));
        else
            binding.btnReservationRate.setText(getString(R.string.cancel_reservation));


        initChaletsReservation();

    }

    @SuppressLint("FragmentLiveDataObserve")
    private void initChaletsReservation() {
        // Shown before the request; closed by the response observer on any emission, success or
        // not, or by either error observer.
        dialog.showDialog();
        Integer reservationId = chaletsReservationData.getId();
        homeViewModel.getReservationsDetails(getApiToken(), reservationId.toString());
        homeViewModel.getReservationsDetailsResponseSingleMutableLiveData.observe(getViewLifecycleOwner(), mineResponse -> {
            dialog.dismissDialog();
            // A null response or one without success leaves every view at its layout default.
            if (mineResponse != null && mineResponse.getSuccess()) {
                if (mineResponse.getResult() != null) {
                    // Most values come from the resort, but the total price and the days come from
                    // the result itself.
                    RoyalResortsDetails royalResortsDetails = mineResponse.getResult().getRoyalResorts();
                    if (royalResortsDetails != null) {
                        if (royalResortsDetails.getTitle() != null)
                            binding.tvName.setText(royalResortsDetails.getTitle());

                        if (royalResortsDetails.getRoyalAddress() != null)
                            binding.tvAddress.setText(royalResortsDetails.getRoyalAddress());

                        if (royalResortsDetails.getDescription() != null)
                            binding.tvBrief.setText(Html.fromHtml(royalResortsDetails.getDescription()));

                        if (royalResortsDetails.getRooms() != null)
                            binding.tvRoomNumbers.setText(royalResortsDetails.getRooms().toString());

                        // The total price is shown with the currency label appended, e.g. 300
                        // becomes "300 " plus the currency string.
                        if (mineResponse.getResult().getTotal_price() != null)
                            binding.tvAveragePerDayPrice.setText(mineResponse.getResult().getTotal_price()+" "+getString(R.string.currency));

                        if(royalResortsDetails.getImages() != null)
                            initImagesAdapter(royalResortsDetails.getImages());

                        if (royalResortsDetails.getServices() != null)
                            initServiceAdapter(royalResortsDetails.getServices());

                        if (mineResponse.getResult().getDays() != null)
                            initDayAdapter(mineResponse.getResult().getDays());


                        // The "show all" listener is only attached when rates exist; it hands the
                        // whole resort to the reviews screen.
                        if (royalResortsDetails.getRates() != null) {
                            initReviewAdapter(royalResortsDetails.getRates());
                            binding.btnShowAll.setOnClickListener(v -> {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("resortDetails", royalResortsDetails);
                                navigateTo(getView(), R.id.action_myChaletDetailsFragment_to_reviewsFragment, bundle);
                            });
                        }
                        // The raw coordinate strings go to CommonUtils.openMaps unparsed, so the
                        // locate button works apart from whether showMap succeeds.
                        binding.btnLocate.setOnClickListener(v -> CommonUtils.openMaps(mActivity, royalResortsDetails.getGoogleLat(), royalResortsDetails.getGoogleLag()));

                        binding.btnReservationRate.setOnClickListener(v ->{
                            if(from.equals("previous")){
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("resortDetails", royalResortsDetails);
                                navigateTo(getView(), R.id.action_myChaletDetailsFragment_to_rateFragment, bundle);

                            }else{
                                // The resort is passed so the deduction can be computed from its
                                // price and cancel percentage.
                                cancelReservation(royalResortsDetails);
                            }
                        });

                        // If either coordinate string is missing or does not parse, the map is
                        // never created and the rest of the screen is unaffected.
                        try {
                            showMap(Double.parseDouble(royalResortsDetails.getGoogleLat()), Double.parseDouble(royalResortsDetails.getGoogleLag()));
                        } catch (NumberFormatException | NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    private void initDayAdapter(List<Day> days) {
        // Tapping a day only logs its id.
        DayAdapter dayAdapter = new DayAdapter(mActivity, days, day ->{
            Log.e(TAG, "initDayAdapter: id= "+ day.getId() );
        });
        dayAdapter.setFrom("chalet");
        binding.recyclerViewDays.setAdapter(dayAdapter);
        dayAdapter.notifyDataSetChanged();
    }

    /**
     * Deduction = price × cancel_percentage / 100, both read as strings from the resort; e.g.
     * price "150" and percentage "7" give 150 × 0.07 = 10.5.
     */
    private void cancelReservation(RoyalResortsDetails royalResortsDetails) {

        Double price = Double.parseDouble(royalResortsDetails.getPrice());
        Double cancelPercentage = Double.valueOf(Double.parseDouble(royalResortsDetails.getCancel_percentage())) /100;
        Double result = price * cancelPercentage;
        // Round the deducted amount to at most two decimals
        NumberFormat numberFormat = NumberFormat.getInstance(Locale.ENGLISH);
        numberFormat.setMaximumFractionDigits(2);
        // Locale.ENGLISH with grouping off keeps the text parseable by Double.parseDouble, e.g.
        // 1234.5 stays "1234.5" instead of "1,234.5".
        numberFormat.setGroupingUsed(false);

        // The format-then-parse round trip drops digits past the second decimal; Double.toString
        // then gives "10.5" for 10.5 but "25.0" for 25.
        Double format = Double.parseDouble(numberFormat.format(result));
        System.out.println(format);

        // The rounded amount is passed as the format argument of the string resource shown in the
        // dialog.
        showCancelReservationDialog(getString(R.string.an_amount_of_5_dinars_will_be_deducted_from_the_amount_paid_when_the_reservation_amount_is_returned_to_you, format.toString()));

    }


    private void showMap(Double googleLat, Double googleLag) {
        // With a null bundle the map starts with no saved state each time the view is built.
        binding.mapview.onCreate(null);
        binding.mapview.onResume();
        binding.mapview.getMapAsync(googleMap -> {
            MapsInitializer.initialize(mContext.getApplicationContext());
            // The camera is only moved when both coordinates are non-zero; otherwise the map keeps
            // its default camera and user gestures stay enabled.
            if (googleLat != 0.0 && googleLag != 0.0) {
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(googleLat, googleLag), 15));
                // With a located chalet, scrolling and zooming are turned off, so the map stays
                // fixed at zoom 15 on that point.
                googleMap.getUiSettings().setScrollGesturesEnabled(false);
                googleMap.getUiSettings().setZoomGesturesEnabled(false);
            }
            googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        });
    }

    private void initImagesAdapter(List<String> bannerList) {
        ShowImagesBranchesAdapter showImagesBranchesAdapter = new ShowImagesBranchesAdapter(mActivity, bannerList,
                (view, position) -> {
                    // A tap opens a full-screen viewer over the same list, starting at the tapped
                    // position, loading each image with Glide.
                    new StfalconImageViewer.Builder<String>(mActivity, bannerList, (stfalconImageView, image) -> Glide.with(mActivity).load(image).into(stfalconImageView))
                            .withStartPosition(position)
                            .show();
                });
        binding.recyclerViewPhotos.setAdapter(showImagesBranchesAdapter);
        showImagesBranchesAdapter.notifyDataSetChanged();
    }

    private void initReviewAdapter(List<Rate> reviewList) {
        UsersRatingAdapter adapterUsersRating = new UsersRatingAdapter(mActivity, true , reviewList);
        binding.recyclerViewReview.setAdapter(adapterUsersRating);
        adapterUsersRating.notifyDataSetChanged();
    }

    private void initServiceAdapter(List<Service> service) {
        // The click callback is empty, so tapping a service does nothing.
        ServiceAdapter serviceAdapter = new ServiceAdapter(mActivity, service, facility -> {
        });
        binding.recyclerViewServices.setAdapter(serviceAdapter);
        serviceAdapter.notifyDataSetChanged();
    }

    /**
     * Builds a full-width confirmation dialog on a transparent background that only the cancel
     * button or the cancel response closes.
     */
    public void showCancelReservationDialog(String msg) {
        Dialog confirmDialog = new Dialog(mActivity);
        DialogConfirmReservationBinding dialogBinding = DialogConfirmReservationBinding.inflate(mActivity.getLayoutInflater());
        confirmDialog.setContentView(dialogBinding.getRoot());
        confirmDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        confirmDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses and outside touches cannot close it.
        confirmDialog.setCancelable(false);

        PushDownAnim.setPushDownAnimTo(dialogBinding.btnCancelDialog, dialogBinding.btnDoneDialog);
        dialogBinding.tvReservationMsg.setText(msg);
        dialogBinding.btnDoneDialog.setText(getString(R.string.delete));
        dialogBinding.btnCancelDialog.setOnClickListener(v -> confirmDialog.dismiss());

        dialogBinding.btnDoneDialog.setOnClickListener(v -> {
            // This is the fragment's loading dialog, not the confirmation dialog.
            dialog.showDialog();
            // The cancel request is keyed by the reservation id from the arguments, not by the
            // resort.
            homeViewModel.cancelReservation(getApiToken(), chaletsReservationData.getId().toString());
            homeViewModel.cancelReservationResponseSingleMutableLiveData.observe(getViewLifecycleOwner(), message ->{
                // The observer removes itself on its first emission, so each confirmation shows
                // one result dialog; pressing the button again registers a fresh observer.
                homeViewModel.cancelReservationResponseSingleMutableLiveData.removeObservers(getViewLifecycleOwner());
                dialog.dismissDialog();
                confirmDialog.dismiss();
                // The server's message and success flag decide what the result dialog shows.
                DialogUtils.showSuccessDialog(mActivity, message.getMessage(), message.getSuccess(), 5);
            });
        });

        confirmDialog.show();



    }

    @Override
    public void onDestroyView() {
        // showMap created and resumed the map by hand, so it is paused and destroyed by hand too.
        binding.mapview.onPause();
        binding.mapview.onDestroy();
        super.onDestroyView();
    }
}
