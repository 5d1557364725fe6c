/*
 * Shows a pull-to-refresh list of travels loaded through HomeViewModel. When the view is created
 * it asks for notification permission if it is not yet granted. It also shows toasts for lost
 * connections and for selected HTTP error codes, then starts the first load. A swipe repeats the
 * same load. Each successful response with a result installs a new TripsTravelAdapter whose item
 * callback does nothing.
 */
package com.zenrivel.bob.dyarelkher.ui.fragment.trips;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.zenrivel.bob.dyarelkher.R;
import com.zenrivel.bob.dyarelkher.adapter.TripsTravelAdapter;
import com.zenrivel.bob.dyarelkher.databinding.FragmentTripsScheduleBinding;
import com.zenrivel.bob.dyarelkher.model.travels.TravelsData;
import com.zenrivel.bob.dyarelkher.utils.ParentFragment;
import com.zenrivel.bob.dyarelkher.viewmodel.HomeViewModel;
import com.thekhaeng.pushdownanim.PushDownAnim;

import java.util.List;

public class TripsScheduleFragment extends ParentFragment {

    private FragmentTripsScheduleBinding binding;
    private HomeViewModel homeViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTripsScheduleBinding.inflate(getLayoutInflater());

        // Uses request code 10; the grant result is not handled in this fragment, and the list
        // loads either way.
        if (ContextCompat.checkSelfPermission(mActivity, android.Manifest.permission.POST_NOTIFICATIONS) !=PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(mActivity, new String[]{android.Manifest.permission.POST_NOTIFICATIONS},10);
        }

        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);

        homeViewModel.networkBooleanSingleMutableLiveData.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isConnected) {
                if (!isConnected) {
                    Toast.makeText(mContext, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Only 400, 401, 403, 404 and 500 produce a toast and a log line; any other code, e.g. 422
        // or 502, passes silently.
        homeViewModel.codeStatusSingleMutableLiveData.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer code) {
                if ((code == 500) ||(code == 400) || (code == 401) ||(code == 403) || (code == 404)) {
                    Toast.makeText(mContext, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    Log.e(TAG, "onChanged: codeStatusSingleMutableLiveData code= " + code);
                }
            }
        });

        // A swipe reruns the initial load; the spinner is stopped inside the response observer.
        binding.swipeRefresh.setOnRefreshListener(this::initTrips);

        makeCallbackActions();
        return binding.getRoot();
    }

    private void makeCallbackActions() {

        PushDownAnim.setPushDownAnimTo(
                binding.toolbarHome.ivBack
        );

        binding.toolbarHome.ivBack.setOnClickListener(view -> mActivity.onBackPressed());

        binding.toolbarHome.tvTitleToolbar.setText(mActivity.getString(R.string.trips_schedule));

        initTrips();
    }

    /**
     * Starts the fetch, then observes its LiveData; the refresh spinner stops for any response,
     * even null or unsuccessful ones, but the list only changes on success with a non-null result.
     */
    private void initTrips() {

        homeViewModel.getTravels();
        homeViewModel.getTravelsResponseSingleMutableLiveData.observe(getViewLifecycleOwner(), response -> {

            binding.swipeRefresh.setRefreshing(false);

            if (response != null) {
                boolean isSuccess = response.getSuccess();
                if (isSuccess) {

                    if (response.getResult() != null) {

                        initTripsAdapter(response.getResult());

                    }
                }
            }
        });
    }

    /**
     * Each load builds a fresh adapter with an empty string as its second argument and a no-op
     * click handler, replacing the previous list.
     */
    private void initTripsAdapter(List<TravelsData> result) {

        TripsTravelAdapter adapter = new TripsTravelAdapter(
                mActivity,
                "",
                result,
                (travelsData, position) -> {
                }
        );

        binding.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

}
