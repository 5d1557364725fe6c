/*
 * Shows one hotel from a package, either a Makkah or a Madinah hotel, using the Serializable
 * object and the "from" title passed in the fragment arguments. onCreate reads the arguments, and
 * onCreateView builds the binding and calls makeCallbackUi, which picks the matching init method
 * by comparing "from" with two string resources. Each init method fills in the name, distance and
 * address text, sets up a photo list that opens a full-screen viewer, and parses the coordinates
 * to show a fixed map and wire the Locate button. The map view is driven by hand, from showMap
 * through to onDestroyView.
 */
package com.zenrivel.bob.dyarelkher.ui.fragment.packages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.LatLng;
import com.stfalcon.imageviewer.StfalconImageViewer;
import com.zenrivel.bob.dyarelkher.R;
import com.zenrivel.bob.dyarelkher.adapter.ShowImagesBranchesAdapter;
import com.zenrivel.bob.dyarelkher.databinding.FragmentHotelPackageDetailsBinding;
import com.zenrivel.bob.dyarelkher.model.packages.MadinaHotels;
import com.zenrivel.bob.dyarelkher.model.packages.MakeHotels;
import com.zenrivel.bob.dyarelkher.utils.CommonUtils;
import com.zenrivel.bob.dyarelkher.utils.ParentFragment;
import com.zenrivel.bob.dyarelkher.viewmodel.HomeViewModel;
import com.thekhaeng.pushdownanim.PushDownAnim;

import java.util.List;

public class HotelPackageDetailsFragment extends ParentFragment {

    /**
     * Created in onCreateView and used by every later UI method, including onDestroyView.
     */
    private FragmentHotelPackageDetailsBinding binding;
    /**
     * Title passed by the caller; it is shown in the toolbar and also decides which hotel object
     * is displayed.
     */
    private String from;
    private MakeHotels makka;
    private MadinaHotels madina;

    private HomeViewModel homeViewModel;

    public HotelPackageDetailsFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // All three values stay null when the fragment is created without arguments.
            from = getArguments().getString("from");
            makka = (MakeHotels) getArguments().getSerializable("makka");
            madina = (MadinaHotels) getArguments().getSerializable("madina");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with the fragment's own inflater rather than the one passed in, and not
        // attached to the container; the returned root is attached by the fragment system.
        binding = FragmentHotelPackageDetailsBinding.inflate(getLayoutInflater());


        // Scoped to this fragment, so each instance gets its own HomeViewModel; the observer shows
        // a generic error toast whenever a network call reports false.
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        homeViewModel.networkBooleanSingleMutableLiveData.observe(getViewLifecycleOwner(),
                isSuccess -> {
                    if (!isSuccess) {
                        Toast.makeText(mContext, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    }
                });
        makeCallbackUi();
        return binding.getRoot();
    }

    private void makeCallbackUi() {
        PushDownAnim.setPushDownAnimTo(binding.toolbarHome.ivBack);

        binding.toolbarHome.ivBack.setOnClickListener(v -> mActivity.onBackPressed());

        binding.toolbarHome.tvTitleToolbar.setText(from);
        // The comparison is against localized resource text, so the caller must pass the same
        // resource string; any other value leaves the hotel fields unfilled.
        if (from.equals(getString(R.string.makkah_hotel))) {
            if (makka != null) {
                initMakkaHotel();
            }
        } else if (from.equals(getString(R.string.al_madinah_hotel))) {
            if (madina != null) {
                initMadinaHotel();
            }
        }
    }

    /**
     * Fills the screen from the Makkah object; when its image list is null the photo list gets no
     * adapter.
     */
    private void initMakkaHotel() {
        binding.tvHotelName.setText(makka.getTitle());
        binding.tvHotelDistance.setText(makka.getDistanceToHaram());
        binding.tvAddress.setText(makka.getHotelAddress());
        if (makka.getImages() != null) {
            initImagesAdapter(makka.getImages());
        }
        // Both coordinates are parsed before the Locate listener is set. If either one is missing
        // or not numeric, the button shows the no-map toast instead of opening maps.
        try {
            showMap(Double.parseDouble(makka.getGoogleLat()), Double.parseDouble(makka.getGoogleLag()));
            // The raw coordinate strings, not the parsed doubles, are handed to
            // CommonUtils.openMaps.
            binding.btnLocate.setOnClickListener(v -> CommonUtils.openMaps(mActivity, makka.getGoogleLat(), makka.getGoogleLag()));
        } catch (NumberFormatException | NullPointerException e) {
            e.printStackTrace();
            binding.btnLocate.setOnClickListener(v -> Toast.makeText(mContext, getString(R.string.there_is_no_map_here),
                    Toast.LENGTH_SHORT).show());
        }
    }

    /**
     * Mirrors initMakkaHotel for the Madinah object, with the same fallback to the no-map toast
     * when a coordinate fails to parse.
     */
    private void initMadinaHotel() {
        binding.tvHotelName.setText(madina.getTitle());
        binding.tvHotelDistance.setText(madina.getDistanceToHaram());
        binding.tvAddress.setText(madina.getHotelAddress());
        if (madina.getImages() != null) {
            initImagesAdapter(madina.getImages());
        }
        try {
            showMap(Double.parseDouble(madina.getGoogleLat()), Double.parseDouble(madina.getGoogleLag()));
            binding.btnLocate.setOnClickListener(v -> CommonUtils.openMaps(mActivity, madina.getGoogleLat(), madina.getGoogleLag()));
        } catch (NumberFormatException | NullPointerException e) {
            e.printStackTrace();
            binding.btnLocate.setOnClickListener(v -> Toast.makeText(mContext, getString(R.string.there_is_no_map_here),
                    Toast.LENGTH_SHORT).show());
        }
    }


    /**
     * Starts the MapView outside the normal lifecycle callbacks, with null as its saved state,
     * then configures the map once it is ready.
     */
    private void showMap(Double latitude, Double longitude) {
        binding.mapview.onCreate(null);
        binding.mapview.onResume();
        binding.mapview.getMapAsync(map -> {
            MapsInitializer.initialize(mContext.getApplicationContext());
            // An exact zero in either coordinate skips centering. For example, (21.42, 0.0) keeps
            // the default camera with gestures on, while (21.42, 39.82) centers at zoom 15 and
            // locks scrolling and zooming, so the map acts as a still preview.
            if (latitude != 0.0 && longitude != 0.0) {
                CameraUpdate center = CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 15);
                map.moveCamera(center);
                map.getUiSettings().setScrollGesturesEnabled(false);
                map.getUiSettings().setZoomGesturesEnabled(false);
            }
            map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        });
    }

    /**
     * Tapping a photo opens a StfalconImageViewer over the same list, loading each image through
     * Glide and starting at the tapped position.
     */
    private void initImagesAdapter(List<String> images) {
        ShowImagesBranchesAdapter showImagesBranchesAdapter = new ShowImagesBranchesAdapter(mActivity, images, new ShowImagesBranchesAdapter.OnImagesClickedListener() {

            @Override
            public void onImagesClickedListener(String model, int position) {
                new StfalconImageViewer.Builder<>(mActivity, images, (view, image) -> Glide.with(mActivity)
                        .load(image)
                        .into(view))
                        .withStartPosition(position)
                        .show();
            }
        });
        binding.recyclerViewPhotos.setAdapter(showImagesBranchesAdapter);
        showImagesBranchesAdapter.notifyDataSetChanged();

    }

    @Override
    public void onDestroyView() {
        // showMap created and resumed the map by hand, so it is paused and destroyed by hand too.
        binding.mapview.onPause();
        binding.mapview.onDestroy();
        super.onDestroyView();
    }
}
