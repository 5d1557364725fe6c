/*
 * Shows the signed-in user's chalet reservations as two lists, current and previous. showChalets
 * asks HomeViewModel for reservations with the API token and handles only the first response it
 * receives. It builds a ChaletsAdapter for each list that has items. Tapping an item opens the
 * chalet details screen with that reservation and the name of the list it came from.
 */
package com.zenrivel.bob.dyarelkher.ui.fragment.account.reservation;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.zenrivel.bob.dyarelkher.R;
import com.zenrivel.bob.dyarelkher.adapter.ChaletsAdapter;
import com.zenrivel.bob.dyarelkher.databinding.FragmentMyResortBinding;
import com.zenrivel.bob.dyarelkher.model.reservation.CurrentPreviousReservation;
import com.zenrivel.bob.dyarelkher.model.reservation.MyReservationsResponse;
import com.zenrivel.bob.dyarelkher.utils.LoadingDialog;
import com.zenrivel.bob.dyarelkher.utils.ParentFragment;
import com.zenrivel.bob.dyarelkher.viewmodel.HomeViewModel;

import java.util.List;

public class MyResortFragment extends ParentFragment {
    private FragmentMyResortBinding binding;
    private LoadingDialog dialog;
    private HomeViewModel homeViewModel;
    /**
     * Each adapter is created only when its list has items, so either one can stay null.
     */
    private ChaletsAdapter currentChaletsAdapter, previousChaletsAdapter;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup
            container, Bundle savedInstanceState) {
        binding = FragmentMyResortBinding.inflate(getLayoutInflater());
        dialog = new LoadingDialog(mActivity);
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        // Only a false network flag acts here, and it closes the loading dialog.
        homeViewModel.networkBooleanSingleMutableLiveData.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (!aBoolean) {
                    dialog.dismissDialog();
                }
            }
        });
        makeCallbackActions();
        return binding.getRoot();
    }

    private void makeCallbackActions() {

      showChalets();

    }

    private void showChalets() {

        binding.tvFirstTitle.setText(getString(R.string.current));
        binding.tvSecondTitle.setText(getString(R.string.previous));

        homeViewModel.myReservations(getApiToken(),"3");
        homeViewModel.myReservationsResponseSingleMutableLiveData.observe(getViewLifecycleOwner(), new Observer<MyReservationsResponse>() {
            @Override
            public void onChanged(MyReservationsResponse response) {
                // The first delivered value removes every observer this view owner has on the
                // response, so later postings are not handled by this screen.
                homeViewModel.myReservationsResponseSingleMutableLiveData.removeObservers(getViewLifecycleOwner());
                Log.e(TAG, "showChalets: ");
                // A null response, a false success flag or an empty list each leave the matching
                // recycler view without an adapter, so nothing is shown there.
                if (response != null) {
                    if (response.getSuccess()) {
                        // Each list is checked for null and size on its own. For example, a result
                        // with two current and zero previous reservations fills only the first
                        // list.
                        if (response.getResult().getCurrent() != null && response.getResult().getCurrent().size() > 0) {
                            initCurrentChaletsAdapter(response.getResult().getCurrent());

                        }
                        if (response.getResult().getPrevious() != null && response.getResult().getPrevious().size() > 0) {
                            initPreviousChaletsAdapter(response.getResult().getPrevious());
                        }
                    }
                }
            }
        });
    }

    /**
     * A tap packs the tapped reservation as a Serializable under "chaletsReservationData" and sets
     * "from" to "current", so the details screen can tell which list it came from.
     */
    private void initCurrentChaletsAdapter(List<CurrentPreviousReservation> response) {
        currentChaletsAdapter = new ChaletsAdapter(mActivity, response, new ChaletsAdapter.OnChaletsDataClickListener() {
            @Override
            public void onChaletsDataClick(CurrentPreviousReservation item) {
                Bundle bundle= new Bundle();
                bundle.putSerializable("chaletsReservationData",item);
                bundle.putString("from","current");
                navigateTo(getView(), R.id.action_myReservationsFragment_to_myChaletDetailsFragment,bundle);
            }
        });
        binding.recyclerViewFirst.setAdapter(currentChaletsAdapter);
        currentChaletsAdapter.notifyDataSetChanged();
    }
    /**
     * Same as the current list, except that "from" is "previous" and the adapter goes to the
     * second recycler view.
     */
    private void initPreviousChaletsAdapter(List<CurrentPreviousReservation> response) {
        previousChaletsAdapter = new ChaletsAdapter(mActivity, response, new ChaletsAdapter.OnChaletsDataClickListener() {
            @Override
            public void onChaletsDataClick(CurrentPreviousReservation item) {
                Bundle bundle= new Bundle();
                bundle.putSerializable("chaletsReservationData",item);
                bundle.putString("from","previous");
                navigateTo(getView(), R.id.action_myReservationsFragment_to_myChaletDetailsFragment,bundle);
            }
        });
        binding.recyclerViewSecond.setAdapter(previousChaletsAdapter);
        previousChaletsAdapter.notifyDataSetChanged();
    }


}
