/*
 * Shows one resort passed under the key "resort" and lets the user locate it, read all reviews or
 * start a reservation. onCreate reads the argument. onCreateView builds the binding, a
 * LoadingDialog and the view model, and attaches error observers that toast and close the dialog.
 * makeCallbackActions titles the toolbar, and initResort shows the dialog and requests the full
 * details by id. The response observer fills the text fields and the photo, service and review
 * lists, wires the buttons and draws a fixed map. showMap drives the MapView lifecycle by hand,
 * and onDestroyView completes it.
 */
package com.zenrivel.bob.dyarelkher.ui.fragment.explore.resort;

import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.LatLng;
import com.stfalcon.imageviewer.StfalconImageViewer;
import com.stfalcon.imageviewer.loader.ImageLoader;
import com.zenrivel.bob.dyarelkher.AppController.AppController;
import com.zenrivel.bob.dyarelkher.R;
import com.zenrivel.bob.dyarelkher.adapter.ServiceAdapter;
import com.zenrivel.bob.dyarelkher.adapter.ShowImagesBranchesAdapter;
import com.zenrivel.bob.dyarelkher.adapter.UsersRatingAdapter;
import com.zenrivel.bob.dyarelkher.databinding.FragmentChaletDetailsBinding;
import com.zenrivel.bob.dyarelkher.model.resorts.Rate;
import com.zenrivel.bob.dyarelkher.model.resorts.RoyalResorts;
import com.zenrivel.bob.dyarelkher.model.resorts.Service;
import com.zenrivel.bob.dyarelkher.utils.CommonUtils;
import com.zenrivel.bob.dyarelkher.utils.LoadingDialog;
import com.zenrivel.bob.dyarelkher.utils.ParentFragment;
import com.zenrivel.bob.dyarelkher.viewmodel.HomeViewModel;
import com.thekhaeng.pushdownanim.PushDownAnim;

import java.util.List;

public class ChaletDetailsFragment extends ParentFragment {

    private FragmentChaletDetailsBinding binding;
    private HomeViewModel homeViewModel;
    /**
     * Shown in initResort before the request, and dismissed either by an error observer or one
     * second after any response arrives.
     */
    private LoadingDialog dialog;
    private RoyalResorts resort;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Only the id and title of this summary are used; every other field shown comes from
            // the details response.
            resort = (RoyalResorts) getArguments().getSerializable("resort");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        binding = FragmentChaletDetailsBinding.inflate(getLayoutInflater());
        // Created before the error observers are attached, because both of them dismiss it.
        dialog = new LoadingDialog(mActivity);
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);

        homeViewModel.networkBooleanSingleMutableLiveData.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (!aBoolean) {
                    Toast.makeText(mContext, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    dialog.dismissDialog();
                }
            }
        });
        homeViewModel.codeStatusSingleMutableLiveData.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer code) {
                // Only these five codes toast, log and close the dialog; other codes, such as 502,
                // leave the dialog open unless a response reaches the observer in initResort.
                if (code == 500 || code == 400 || code == 401 || code == 403 || code == 404) {
                    Toast.makeText(mContext, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    Log.e(TAG, "onChanged: codeStatusSingleMutableLiveData code= " + code);
                    dialog.dismissDialog();
                }
            }
        });

        makeCallbackActions();
        return binding.getRoot();
    }

    private void makeCallbackActions() {
        // Adds the press animation to four views; the click listeners for the three buttons are
        // set only after the details arrive, so taps before that do nothing.
        PushDownAnim.setPushDownAnimTo(binding.toolbarHome.ivBack, binding.btnLocate, binding.btnReservation, binding.btnShowAll);
        binding.toolbarHome.ivBack.setOnClickListener(v -> mActivity.onBackPressed());
        // The title comes from the argument, so the toolbar is filled before the request returns.
        binding.toolbarHome.tvTitleToolbar.setText(resort.getTitle());

        initResort();
    }

    private void initResort() {
        dialog.showDialog();
        homeViewModel.getRoyalResortsDetails(resort.getId().toString());

        homeViewModel.getRoyalResortsDetailsResponseSingleMutableLiveData.observe(getViewLifecycleOwner(), response -> {
            // The dialog closes one second after every emission, whether or not the response
            // succeeded, and this is scheduled before the views are filled.
            new Handler().postDelayed(() -> {
                dialog.dismissDialog();
            }, 1000);
            if (response != null && response.getSuccess()) {
                if (response.getResult() != null) {
                    binding.tvName.setText(response.getResult().getTitle());
                    binding.tvAddress.setText(response.getResult().getRoyalAddress());
                    binding.tvBrief.setText(Html.fromHtml(response.getResult().getDescription()));
                    // Rooms and price are turned into text; the price gets a space and the
                    // currency string appended, so 250 becomes "250 " followed by that string.
                    binding.tvRoomNumbers.setText(response.getResult().getRooms().toString());
                    binding.tvAveragePerDayPrice.setText(response.getResult().getPrice() + " " + getString(R.string.currency));

                    if (response.getResult().getImages() != null) {
                        initImagesAdapter(response.getResult().getImages());
                    }
                    if (response.getResult().getServices() != null) {
                        initServiceAdapter(response.getResult().getServices());
                    }

                    if (response.getResult().getRates() != null) {
                        initReviewAdapter(response.getResult().getRates());
                        // The show-all button gets a listener only when rates are present, and it
                        // passes the whole details object under "resortDetails".
                        binding.btnShowAll.setOnClickListener(v -> {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("resortDetails", response.getResult());
                            navigateTo(getView(), R.id.action_chaletDetailsFragment_to_reviewsFragment, bundle);
                        });
                    }

                    binding.btnLocate.setOnClickListener(v -> {
                        // The coordinates are passed as the raw strings from the response, unlike
                        // showMap, which needs them parsed.
                        CommonUtils.openMaps(mActivity, response.getResult().getGoogleLat(), response.getResult().getGoogleLag());
                    });

                    binding.btnReservation.setOnClickListener(v -> {
                        // The login state is checked at tap time, not when the response arrives.
                        if (AppController.getInstance().isLoggedIn()) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("resortDetails", response.getResult());
                            // The reservation flow gets the same details object under
                            // "resortDetails" as the reviews screen.
                            navigateTo(getView(), R.id.action_chaletDetailsFragment_to_chooseReservationDayFragment, bundle);

                        } else {
                            showLoginSuccessDialog(mActivity, getString(R.string.please_login_first), false, 1);
                        }
                    });
                    // A missing or unparsable coordinate skips only the map, since the rest of the
                    // screen has already been filled.
                    try {
                        showMap(Double.parseDouble(response.getResult().getGoogleLat()), Double.parseDouble(response.getResult().getGoogleLag()));
                    } catch (NumberFormatException | NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            }

        });

    }

    private void showMap(Double lat, Double longs) {

        // MapView does not get lifecycle calls from the fragment here, so onCreate and onResume
        // are forwarded by hand before getMapAsync, and onPause and onDestroy at onDestroyView.
        binding.mapview.onCreate(null);
        binding.mapview.onResume();
        binding.mapview.getMapAsync(googleMap -> {
            MapsInitializer.initialize(mContext.getApplicationContext());
            // If either coordinate is exactly 0, the camera stays at its default and gestures stay
            // enabled; for example, 30.5 and 0 skip the block, while 30.5 and 35.5 centre the map
            // there.
            if (lat != 0 && longs != 0) {
                {
                    LatLng location = new LatLng(lat, longs);
                    // Zoom 15 frames the streets around the point, and with scroll and zoom
                    // gestures turned off the map stays a fixed preview of that spot.
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 15));
                    googleMap.getUiSettings().setScrollGesturesEnabled(false);
                    googleMap.getUiSettings().setZoomGesturesEnabled(false);
                }
            }
            // The map type is set on both paths, including when the camera was not moved.
            googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);


        });

    }

    private void initImagesAdapter(List<String> result) {
        ShowImagesBranchesAdapter adapter = new ShowImagesBranchesAdapter(mActivity, result, new ShowImagesBranchesAdapter.OnImagesClickedListener() {
            @Override
            public void onImagesClickedListener(String category, int position) {
                // The viewer gets the same list the adapter shows, so the clicked position starts
                // it on the same photo.
                new StfalconImageViewer.Builder<>(mActivity, result, new ImageLoader<String>() {
                    @Override
                    public void loadImage(ImageView imageView, String image) {
                        Glide.with(mActivity).load(image).into(imageView);
                    }
                }).withStartPosition(position).show();
            }

        });
        binding.recyclerViewPhotos.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void initReviewAdapter(List<Rate> result) {
        UsersRatingAdapter adapter = new UsersRatingAdapter(mActivity, true, result);
        binding.recyclerViewReview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void initServiceAdapter(List<Service> result) {
        ServiceAdapter adapter = new ServiceAdapter(mActivity, result, new ServiceAdapter.OnServiceDataClickListener() {
            @Override
            public void onServiceDataClick(Service service) {

            }
        });
        binding.recyclerViewServices.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        // showMap created and resumed the map by hand, so it is paused and destroyed by hand too.
        binding.mapview.onPause();
        binding.mapview.onDestroy();
        // super.onDestroyView runs after the map calls, while binding still holds the view.
        super.onDestroyView();
    }
}
