/*
 * Lists guides fetched through HomeViewModel as HijGuides items and opens the PDF screen for a
 * tapped one. If the notification permission is not granted, it is requested first. onCreateView
 * sets up observers for network failure and error codes. makeCallbackActions then sets the toolbar
 * and calls initGuide, which requests the list once per view creation and fills the adapter from a
 * successful response.
 */
package com.zenrivel.bob.dyarelkher.ui.fragment.explore.guide;

import android.Manifest;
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
import com.zenrivel.bob.dyarelkher.adapter.GuideAdapter;
import com.zenrivel.bob.dyarelkher.databinding.FragmentGuideExploreBinding;
import com.zenrivel.bob.dyarelkher.model.hij_guides.HijGuides;
import com.zenrivel.bob.dyarelkher.utils.ParentFragment;
import com.zenrivel.bob.dyarelkher.viewmodel.HomeViewModel;
import com.thekhaeng.pushdownanim.PushDownAnim;

import java.util.List;

public class GuideExploreFragment extends ParentFragment {

    private FragmentGuideExploreBinding binding;

    private HomeViewModel homeViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentGuideExploreBinding.inflate(getLayoutInflater());

        // The request goes through the activity with request code 10, so its result is delivered
        // to the activity, not to this fragment. The list loads whether or not the permission is
        // granted.
        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 10);
        }

        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);

        homeViewModel.networkBooleanSingleMutableLiveData.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isNetworkAvailable) {
                // Only a toast is shown, because this screen has no refresh spinner to reset.
                if (!isNetworkAvailable) {
                    Toast.makeText(mContext, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            }
        });
        homeViewModel.codeStatusSingleMutableLiveData.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer code) {
                // For example, a code of 401 shows a toast and is logged, while any other code is
                // ignored.
                if (code == 500 || code == 400 || code == 401 || code == 403 || code == 404) {
                    Toast.makeText(mContext, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    Log.e(TAG, "onChanged: codeStatusSingleMutableLiveData code= " + code);
                }
            }
        });

        makeCallbackActions();
        return binding.getRoot();
    }

    private void makeCallbackActions() {
        PushDownAnim.setPushDownAnimTo(binding.toolbarHome.ivBack).setOnClickListener(view -> {
            mActivity.onBackPressed();
        });

        binding.toolbarHome.tvTitleToolbar.setText(mActivity.getString(R.string.guide_for_hajj_and_umrah));

        initGuide();
    }

    private void initGuide() {
        homeViewModel.getHijGuides();
        homeViewModel.getHijGuidesResponseSingleMutableLiveData.observe(getViewLifecycleOwner(), response -> {
            // A null, unsuccessful or result-less response leaves the list as it was. There is no
            // pull-to-refresh here, so the list is requested only when the view is created.
            if (response != null && response.getSuccess()) {
                if (response.getResult() != null) {
                    initGuideAdapter(response.getResult());

                }
            }
        });
    }

    private void initGuideAdapter(List<HijGuides> list) {
        GuideAdapter branchesAdapter = new GuideAdapter(mActivity, list, guides -> {
            Bundle bundle = new Bundle();
            // The guide is passed under the key "guide", which ViewGuideExplorePdfFragment reads
            // in onCreate to get its title and id.
            bundle.putSerializable("guide", guides);
            navigateTo(getView(), R.id.action_guideExploreFragment_to_viewGuideExplorePdfFragment, bundle);
        });
        binding.recyclerView.setAdapter(branchesAdapter);
        branchesAdapter.notifyDataSetChanged();
    }


}
