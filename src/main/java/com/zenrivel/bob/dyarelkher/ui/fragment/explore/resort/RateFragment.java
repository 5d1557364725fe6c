/*
 * Lets the user give a resort a star rating with an optional comment and submit it. The resort
 * comes in as an argument in onCreate. The rating bar listener keeps the rate field and its
 * displayed number in step. The done button sends the API token, resort id, rate and comment
 * through the view model, then shows the server's message in a dialog.
 */
package com.zenrivel.bob.dyarelkher.ui.fragment.explore.resort;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.zenrivel.bob.dyarelkher.R;
import com.zenrivel.bob.dyarelkher.databinding.FragmentRateBinding;
import com.zenrivel.bob.dyarelkher.model.resorts.RoyalResortsDetails;
import com.zenrivel.bob.dyarelkher.utils.DialogUtils;
import com.zenrivel.bob.dyarelkher.utils.LoadingDialog;
import com.zenrivel.bob.dyarelkher.utils.ParentFragment;
import com.zenrivel.bob.dyarelkher.viewmodel.HomeViewModel;
import com.thekhaeng.pushdownanim.PushDownAnim;
import com.whinc.widget.ratingbar.RatingBar;

public class RateFragment extends ParentFragment {
    private FragmentRateBinding binding;
    private HomeViewModel homeViewModel;
    private LoadingDialog dialog;
    private RoyalResortsDetails resortDetails;
    /**
     * Zero means nothing has been rated yet; the done button ignores taps while it stays zero.
     */
    private int rate = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            resortDetails = (RoyalResortsDetails) getArguments().getSerializable("resortDetails");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRateBinding.inflate(getLayoutInflater());
        dialog = new LoadingDialog(mActivity);
        homeViewModel = new ViewModelProvider(RateFragment.this).get(HomeViewModel.class);
        homeViewModel.networkBooleanSingleMutableLiveData.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isNetworkAvailable) {
                if (!isNetworkAvailable) {
                    dialog.dismissDialog();
                    Toast.makeText(mContext, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            }
        });
        homeViewModel.codeStatusSingleMutableLiveData.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer code) {
                // These codes are only logged here; the loading dialog is not dismissed for them,
                // unlike in the network observer.
                if (code == 500 || code == 400 || code == 401 || code == 403 ||
                        code == 404) {
                    Log.e(TAG, "onChanged: codeStatusSingleMutableLiveData code= " + code);
                }
            }
        });
        makeCallbackActions();
        return binding.getRoot();
    }

    private void makeCallbackActions() {
        PushDownAnim.setPushDownAnimTo(binding.toolbarHome.ivBack, binding.btnDone);

        binding.toolbarHome.ivBack.setOnClickListener(v -> {
            mActivity.onBackPressed();
        });
        binding.toolbarHome.tvTitleToolbar.setText(mActivity.getString(R.string.your_rate));
        // The int goes through a string into a double, so a rating of 4 displays as "4.0".
        binding.tvRateNumber.setText("" + Double.parseDouble(String.valueOf(rate)));
        binding.ratingUser.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onChange(RatingBar ratingBar, int prevRating, int currRating) {
                rate = currRating;
                binding.tvRateNumber.setText("" + Double.parseDouble(String.valueOf(rate)));
            }
        });
        binding.btnDone.setOnClickListener(v -> {
            String comment = binding.etComment.getText().toString();
            // Returns silently, with no message to the user.
            if (rate == 0) {
                return;
            }
            // A whitespace-only comment is sent as an empty string, while other comments are sent
            // untrimmed.
            if (comment.isEmpty() || comment.trim().equals("")) {
                comment = "";
            }
            // Disabled while the request is pending to stop repeat submissions, and enabled again
            // when a response arrives.
            binding.btnDone.setEnabled(false);
            dialog.showDialog();
            homeViewModel.addRateRoyalResorts(getApiToken(), resortDetails.getId().toString(), String.valueOf(rate), comment);
            homeViewModel.addRateRoyalResortsResponseSingleMutableLiveData.observe(getViewLifecycleOwner(), response -> {
                binding.btnDone.setEnabled(true);
                dialog.dismissDialog();
                if (response != null)
                    if (response.getMessage() != null)
                        DialogUtils.showSuccessDialog(mActivity, response.getMessage(), response.getSuccess(), 5);
            });
        });
    }
}
