/*
 * Shows the ratings users left for one resort, taken from the details object passed in the
 * arguments under "resortDetails". onCreate reads that object before any view exists. onCreateView
 * inflates the layout and hooks error toasts to the view model's network and status-code signals,
 * then makeCallbackActions sets up the toolbar and fills the list. The ratings come only from the
 * passed object; the view model is used here only for its error signals.
 */
package com.zenrivel.bob.dyarelkher.ui.fragment.explore.resort;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.zenrivel.bob.dyarelkher.R;
import com.zenrivel.bob.dyarelkher.adapter.UsersRatingAdapter;
import com.zenrivel.bob.dyarelkher.databinding.FragmentReviewsBinding;
import com.zenrivel.bob.dyarelkher.model.resorts.Rate;
import com.zenrivel.bob.dyarelkher.model.resorts.RoyalResortsDetails;
import com.zenrivel.bob.dyarelkher.utils.ParentFragment;
import com.zenrivel.bob.dyarelkher.viewmodel.HomeViewModel;
import com.thekhaeng.pushdownanim.PushDownAnim;

import java.util.List;

public class ReviewsFragment extends ParentFragment {
    private FragmentReviewsBinding binding;
    private RoyalResortsDetails resortDetails;
    private HomeViewModel homeViewModel;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Read in onCreate so it is set before onCreateView reaches makeCallbackActions; it
            // stays null when no arguments were given.
            resortDetails = (RoyalResortsDetails) getArguments().getSerializable("resortDetails");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentReviewsBinding.inflate(getLayoutInflater());
        // ViewModelProvider(this) scopes the view model to this fragment, so it is a separate
        // instance from the one other screens hold.
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        homeViewModel.networkBooleanSingleMutableLiveData.observe(getViewLifecycleOwner(), aBoolean -> {
            if (!aBoolean)
                Toast.makeText(mContext, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();

        });
        homeViewModel.codeStatusSingleMutableLiveData.observe(getViewLifecycleOwner(), code -> {
            // Only these five codes toast and log; any other code, such as 200 or 422, passes
            // silently.
            if (code == 500 || code == 400 || code == 401 || code == 403 || code == 404) {
                Toast.makeText(mContext, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();

                Log.e(TAG, "onChanged: codeStatusSingleMutableLiveData code= " + code);
            }
        });


        makeCallbackActions();
        return binding.getRoot();
    }

    private void makeCallbackActions() {

        PushDownAnim.setPushDownAnimTo(binding.toolbarHome.ivBack).setOnClickListener(view1 -> {
            mActivity.onBackPressed();
        });
        binding.toolbarHome.tvTitleToolbar.setText(getString(R.string.ratings));
        
        // Without rates no adapter is set and the list stays empty.
        if (resortDetails.getRates() != null)
            initReviewAdapter(resortDetails.getRates());

    }

    private void initReviewAdapter(List<Rate> rates) {
        UsersRatingAdapter usersRatingAdapter = new UsersRatingAdapter(mActivity, false, rates);
        binding.recyclerView.setAdapter(usersRatingAdapter);
        // The adapter is new and already holds the list.
        usersRatingAdapter.notifyDataSetChanged();
    }

}
