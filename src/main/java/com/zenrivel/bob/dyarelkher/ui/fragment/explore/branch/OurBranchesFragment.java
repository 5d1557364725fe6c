/*
 * Shows a list of branches fetched through HomeViewModel and opens a details screen when one is
 * tapped. onCreateView gets a fragment-scoped view model and observes it for network failure and
 * error codes. It then turns the refresh spinner on and calls makeCallbackActions, which sets the
 * toolbar and starts the first load through initBranches. A successful response builds a fresh
 * adapter. A pull-to-refresh runs initBranches again.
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

import com.zenrivel.bob.dyarelkher.R;
import com.zenrivel.bob.dyarelkher.adapter.BranchesAdapter;
import com.zenrivel.bob.dyarelkher.databinding.FragmentOurBranchesBinding;
import com.zenrivel.bob.dyarelkher.model.branches.BranchesData;
import com.zenrivel.bob.dyarelkher.utils.ParentFragment;
import com.zenrivel.bob.dyarelkher.viewmodel.HomeViewModel;
import com.thekhaeng.pushdownanim.PushDownAnim;

import java.util.List;

public class OurBranchesFragment extends ParentFragment {

    private FragmentOurBranchesBinding binding;


    private HomeViewModel homeViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentOurBranchesBinding.inflate(getLayoutInflater());


        // ViewModelProvider(this) ties this view model instance to this fragment's lifecycle.
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);

        homeViewModel.networkBooleanSingleMutableLiveData.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isNetworkAvailable) {
                // isNetworkAvailable is unboxed by the negation, so a null value would throw. On
                // false the spinner is stopped so it does not keep spinning after a network
                // failure.
                if (!isNetworkAvailable) {
                    Toast.makeText(mContext, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    binding.swipeRefresh.setRefreshing(false);
                }
            }
        });
        homeViewModel.codeStatusSingleMutableLiveData.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer code) {
                // Only these five status codes produce a toast. Any other code is ignored here. code
                // must be non-null, because comparing it to an int unboxes it.
                if (code == 500 || code == 400 || code == 401 || code == 403 || code == 404) {
                    Toast.makeText(mContext, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    Log.e(TAG, "onChanged: codeStatusSingleMutableLiveData code= " + code);
                }
            }
        });


        // The spinner is switched on before makeCallbackActions starts the first load. The
        // response observer in initBranches switches it off.
        binding.swipeRefresh.setRefreshing(true);
        // Each pull-to-refresh requests the list again and registers the response observer on the
        // view lifecycle again.
        binding.swipeRefresh.setOnRefreshListener(this::initBranches);

        makeCallbackActions();
        return binding.getRoot();
    }

    private void makeCallbackActions() {
        PushDownAnim.setPushDownAnimTo(binding.toolbarHome.ivBack).setOnClickListener(view -> {
            mActivity.onBackPressed();
        });

        binding.toolbarHome.tvTitleToolbar.setText(mActivity.getString(R.string.our_branches));

        initBranches();
    }

    private void initBranches() {
        homeViewModel.getBranches();
        homeViewModel.getBranchesResponseSingleMutableLiveData.observe(getViewLifecycleOwner(), response -> {
            binding.swipeRefresh.setRefreshing(false);
            // A null, unsuccessful or result-less response only stops the spinner. Any list
            // already shown stays in place.
            if (response != null && response.getSuccess()) {
                if (response.getResult() != null) {
                    initBranchesAdapter(response.getResult());
                }
            }
        });
    }

    /**
     * A new adapter is built for each successful response and replaces the previous one in the
     * recycler view.
     */
    private void initBranchesAdapter(List<BranchesData> list) {
        BranchesAdapter branchesAdapter = new BranchesAdapter(mActivity, list, branchesData -> {
            Bundle bundle = new Bundle();
            // The tapped item is passed under the key "branches", which ViewBranchFragment reads
            // back in onCreate.
            bundle.putSerializable("branches", branchesData);
            navigateTo(getView(), R.id.action_ourBranchesFragment_to_viewBranchFragment, bundle);
        });
        binding.recyclerView.setAdapter(branchesAdapter);
        branchesAdapter.notifyDataSetChanged();
    }
}
