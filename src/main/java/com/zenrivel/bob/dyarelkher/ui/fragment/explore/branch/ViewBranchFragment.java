/*
 * Shows one branch's details: name, address, WhatsApp number, phone list, photo gallery and a
 * fixed map. The branch passed in the arguments supplies the toolbar title and the id used to ask
 * HomeViewModel for details. The detail response then fills the views and wires the locate and
 * WhatsApp buttons. Pull-to-refresh repeats the request. showMap drives the MapView lifecycle by
 * hand, and onDestroyView closes it.
 */
package com.zenrivel.bob.dyarelkher.ui.fragment.explore.branch;

import android.os.Bundle;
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
import com.google.android.material.snackbar.Snackbar;
import com.stfalcon.imageviewer.StfalconImageViewer;
import com.zenrivel.bob.dyarelkher.R;
import com.zenrivel.bob.dyarelkher.adapter.PhoneNumbersAdapter;
import com.zenrivel.bob.dyarelkher.adapter.ShowImagesBranchesAdapter;
import com.zenrivel.bob.dyarelkher.databinding.FragmentViewBranchBinding;
import com.zenrivel.bob.dyarelkher.model.branches.BranchesData;
import com.zenrivel.bob.dyarelkher.utils.CommonUtils;
import com.zenrivel.bob.dyarelkher.utils.ParentFragment;
import com.zenrivel.bob.dyarelkher.viewmodel.HomeViewModel;
import com.thekhaeng.pushdownanim.PushDownAnim;

import java.util.List;

public class ViewBranchFragment extends ParentFragment {
    private FragmentViewBranchBinding binding;
    /**
     * This field is read from the arguments in onCreate. makeCallbackActions and initBranches
     * dereference it, so the fragment must be opened with a "branches" entry, as
     * OurBranchesFragment does.
     */
    private BranchesData branches;


    private HomeViewModel homeViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            branches = (BranchesData) getArguments().getSerializable("branches");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentViewBranchBinding.inflate(getLayoutInflater());
        // The spinner is on from the start. It is cleared by the detail response or by a
        // network-unavailable signal.
        binding.swipeRefresh.setRefreshing(true);

        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);

        homeViewModel.networkBooleanSingleMutableLiveData.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isNetworkAvailable) {
                if (!isNetworkAvailable) {
                    Toast.makeText(mContext, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    binding.swipeRefresh.setRefreshing(false);
                }
            }
        });
        homeViewModel.codeStatusSingleMutableLiveData.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer code) {
                // For example, a code of 404 shows a toast and logs it, while 402 or 200 passes
                // without any effect.
                if (code == 500 || code == 400 || code == 401 || code == 403 || code == 404) {
                    Toast.makeText(mContext, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    Log.e(TAG, "onChanged: codeStatusSingleMutableLiveData code= " + code);
                }
            }
        });


        binding.swipeRefresh.setOnRefreshListener(this::initBranches);

        makeCallbackActions();
        return binding.getRoot();
    }

    private void makeCallbackActions() {
        // All three views get the press animation, but only the back button gets a click listener
        // here. btnLocate and containerWhatsapp get theirs in the detail response observer, so
        // until a response arrives this fragment gives them no action.
        PushDownAnim.setPushDownAnimTo(binding.toolbarHome.ivBack, binding.btnLocate, binding.containerWhatsapp);
        binding.toolbarHome.ivBack.setOnClickListener(view -> {
            mActivity.onBackPressed();
        });

        binding.toolbarHome.tvTitleToolbar.setText(branches.getTitle());

        initBranches();
    }

    private void initBranches() {
        // The id is turned into a string for the request, so a null id would throw here.
        homeViewModel.getBranchesDetails(branches.getId().toString());
        homeViewModel.getBranchesDetailsResponseSingleMutableLiveData.observe(getViewLifecycleOwner(), response -> {
            binding.swipeRefresh.setRefreshing(false);
            if (response != null && response.getSuccess()) {
                if (response.getResult() != null) {
                    binding.tvBranchName.setText(response.getResult().getTitle());
                    binding.tvAddress.setText(response.getResult().getBranchAddress());
                    binding.tvWhatsappNumber.setText(response.getResult().getWhatsapp());

                    // The phone and image lists are optional. A null list leaves that recycler
                    // view as it was.
                    if (response.getResult().getBranch_phone() != null) {
                        initBranchesPhonesAdapter(response.getResult().getBranch_phone());
                    }
                    if (response.getResult().getImages() != null) {
                        initBranchesImagesAdapter(response.getResult().getImages());
                    }

                    binding.btnLocate.setOnClickListener(v -> {
                        // openMaps receives the raw latitude and longitude strings unparsed.
                        // showMap, by contrast, needs them as doubles.
                        CommonUtils.openMaps(mActivity, response.getResult().getGoogleLat(),response.getResult().getGoogleLag());
                    });
                    binding.containerWhatsapp.setOnClickListener(v -> {
                        // A missing or empty WhatsApp number shows a snackbar instead of opening
                        // the chat link.
                        if (response.getResult().getWhatsapp() == null || response.getResult().getWhatsapp().equals(""))
                            Snackbar.make(getView(), getString(R.string.please_check_internet), Snackbar.LENGTH_SHORT).show();
                        else
                            CommonUtils.goToLink(mActivity, "https://wa.me/" + response.getResult().getWhatsapp());
                    });
                    // Coordinates arrive as strings. If either one is missing or does not parse,
                    // the map is not shown, but the rest of the details are already filled in.
                    try {
                        showMap(Double.parseDouble(response.getResult().getGoogleLat()), Double.parseDouble(response.getResult().getGoogleLag()));

                    } catch (NumberFormatException | NullPointerException e) {
                        e.printStackTrace();

                    }

                }

            }
        });
    }

    /**
     * The MapView gets no forwarded lifecycle from the fragment. onCreate and onResume are called
     * by hand here so the map can render, and onDestroyView pauses and destroys it. Null means
     * there is no saved map state.
     */
    private void showMap(Double latitude, Double longitude) {
        binding.mapview.onCreate(null);
        binding.mapview.onResume();
        binding.mapview.getMapAsync(googleMap -> {
            MapsInitializer.initialize(mContext.getApplicationContext());

            // A coordinate of exactly 0 on either axis counts as unset. With latitude 24.7 and
            // longitude 0, the camera stays at its default and gestures stay enabled. Otherwise
            // the camera jumps to zoom 15 and scroll and zoom gestures are turned off, so the map
            // stays fixed on the branch.
            if (latitude != 0 && longitude != 0) {
                LatLng currentLocation = new LatLng(latitude, longitude);
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLocation, 15));
                googleMap.getUiSettings().setScrollGesturesEnabled(false);
                googleMap.getUiSettings().setZoomGesturesEnabled(false);
            }
            // The map type is set whether or not the camera moved.
            googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        });
    }

    private void initBranchesPhonesAdapter(List<String> list) {
        // Tapping a number hands it to CommonUtils.callNumber.
        PhoneNumbersAdapter branchesAdapter = new PhoneNumbersAdapter(mActivity, list, phone -> {
            CommonUtils.callNumber(mContext, phone);
        });
        binding.recyclerViewNumbers.setAdapter(branchesAdapter);
        branchesAdapter.notifyDataSetChanged();
    }

    private void initBranchesImagesAdapter(List<String> list) {
        ShowImagesBranchesAdapter branchesAdapter = new ShowImagesBranchesAdapter(mActivity, list,
                (imageUrl, position) -> {
                    // A tap opens a full-screen viewer over the whole image list, starting at the
                    // tapped position. Glide loads each entry into the viewer's image view.
                    new StfalconImageViewer.Builder<>(mActivity, list,
                            (imageView, image) -> Glide.with(mActivity).load(image).into(imageView))
                            .withStartPosition(position).show();
                });
        binding.recyclerViewPhotos.setAdapter(branchesAdapter);
        branchesAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        // showMap created and resumed the map by hand, so it is paused and destroyed by hand too.
        binding.mapview.onPause();
        binding.mapview.onDestroy();
        super.onDestroyView();
    }
}
