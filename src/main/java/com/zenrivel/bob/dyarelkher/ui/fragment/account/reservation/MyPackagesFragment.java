/*
 * Lists the user's reservations in two lists, titled Hajj packages and Umrah packages.
 * onCreateView sets up the binding, loading dialog, view model and a network observer, then
 * showPackages requests the reservations and observes the response once. Each non-empty list from
 * the response gets its own HijOmraPackageAdapter. A tap on an item navigates to the package
 * details screen with that item under "hij_omra", the key that screen reads in its onCreate.
 */
package com.zenrivel.bob.dyarelkher.ui.fragment.account.reservation;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.zenrivel.bob.dyarelkher.R;
import com.zenrivel.bob.dyarelkher.adapter.HijOmraPackageAdapter;
import com.zenrivel.bob.dyarelkher.databinding.FragmentMyPackagesBinding;
import com.zenrivel.bob.dyarelkher.model.reservation.HijjOmra;
import com.zenrivel.bob.dyarelkher.utils.LoadingDialog;
import com.zenrivel.bob.dyarelkher.utils.ParentFragment;
import com.zenrivel.bob.dyarelkher.viewmodel.HomeViewModel;

import java.util.List;

public class MyPackagesFragment extends ParentFragment {

    private FragmentMyPackagesBinding binding;
    private HomeViewModel homeViewModel;
    private LoadingDialog dialog;
    /**
     * One adapter per list: the first list holds the getHijj items, the second the getOmra items.
     */
    private HijOmraPackageAdapter hijPackageAdapter, omraPackageAdapter;

    @SuppressLint("FragmentLiveDataObserve")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMyPackagesBinding.inflate(getLayoutInflater());
        dialog = new LoadingDialog(mActivity);
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        // On network loss only the loading dialog is closed; no message is shown.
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
        showPackages();
    }



    @SuppressLint("FragmentLiveDataObserve")
    private void showPackages() {
        // Both section titles are set before the request, so they show even when no data arrives.
        binding.tvFirstTitle.setText(getString(R.string.hajj_packages));
        binding.tvSecondTitle.setText(getString(R.string.umrah_packages));
        // The request takes the API token and the fixed argument "1".
        homeViewModel.myReservations(getApiToken(), "1");
        homeViewModel.myReservationsResponseSingleMutableLiveData.observe(getViewLifecycleOwner(), response -> {
            // The observer removes itself on its first emission, so later emissions on the same
            // LiveData do not rebuild the lists.
            homeViewModel.myReservationsResponseSingleMutableLiveData.removeObservers(getViewLifecycleOwner());
            Log.e(TAG, "showPackages: ");
            if(response != null && response.getSuccess()){
                // A null or empty list leaves its RecyclerView without an adapter; the other list
                // is still filled.
                if (response.getResult().getHijj() != null && response.getResult().getHijj().size() > 0)
                    initPackagesHijAdapter(response.getResult().getHijj());

                if (response.getResult().getOmra() != null && response.getResult().getOmra().size() > 0)
                    initPackagesOmraAdapter(response.getResult().getOmra());
            }
        });
    }

    private void initPackagesHijAdapter(List<HijjOmra> hijjList) {
        // The tapped item is passed whole, so the details screen can read its id for its own
        // request.
        hijPackageAdapter = new HijOmraPackageAdapter(mActivity, hijjList, hijOmra -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("hij_omra" , hijOmra);
            navigateTo(getView(), R.id.action_myReservationsFragment_to_myPackageDetailsFragment, bundle);
        });
        binding.recyclerViewFirst.setAdapter(hijPackageAdapter);
        hijPackageAdapter.notifyDataSetChanged();
    }

    private void initPackagesOmraAdapter(List<HijjOmra> omraList) {
        // Same navigation as the first list; both lists lead to the same details screen with the
        // same key.
        omraPackageAdapter = new HijOmraPackageAdapter(mActivity, omraList, omra ->{
            Bundle bundle = new Bundle();
            bundle.putSerializable("hij_omra" , omra);
            navigateTo(getView(), R.id.action_myReservationsFragment_to_myPackageDetailsFragment, bundle);
        });
        binding.recyclerViewSecond.setAdapter(omraPackageAdapter);
        omraPackageAdapter.notifyDataSetChanged();
    }


}
