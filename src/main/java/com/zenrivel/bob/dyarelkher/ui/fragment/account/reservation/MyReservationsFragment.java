/*
 * Hosts a two-tab reservations screen, with MyPackagesFragment and MyResortFragment as pages of a
 * ViewPager2 whose tabs are wired by a TabLayoutMediator. onCreateView builds the binding, the
 * loading dialog and the HomeViewModel, then makeCallbackActions sets up the toolbar and the
 * pager. The pager must have its adapter before the mediator is attached.
 */
package com.zenrivel.bob.dyarelkher.ui.fragment.account.reservation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zenrivel.bob.dyarelkher.R;
import com.zenrivel.bob.dyarelkher.adapter.TabsViewPagerAdapter;
import com.zenrivel.bob.dyarelkher.databinding.FragmentMyReservationsBinding;
import com.zenrivel.bob.dyarelkher.utils.LoadingDialog;
import com.zenrivel.bob.dyarelkher.utils.ParentFragment;
import com.zenrivel.bob.dyarelkher.viewmodel.HomeViewModel;
import com.thekhaeng.pushdownanim.PushDownAnim;

public class MyReservationsFragment extends ParentFragment {
    private FragmentMyReservationsBinding binding;
    private LoadingDialog dialog;
    private HomeViewModel homeViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentMyReservationsBinding.inflate(getLayoutInflater());
        dialog = new LoadingDialog(mActivity);
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        // Only a false value from the view model's network flag acts, and it closes the loading
        // dialog; true values are ignored.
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

        PushDownAnim.setPushDownAnimTo(binding.toolbarHome.ivBack);

        binding.toolbarHome.tvTitleToolbar.setText(getString(R.string.my_reservations));
        binding.toolbarHome.ivBack.setOnClickListener(v -> mActivity.onBackPressed());

        // The child fragment manager and this fragment's lifecycle own the page fragments, so the
        // pages live and die with this screen. The order of the addFragment calls fixes positions
        // 0 and 1, which the mediator below relies on.
        TabsViewPagerAdapter adapter = new TabsViewPagerAdapter(getChildFragmentManager(), getLifecycle());
        adapter.addFragment(new MyPackagesFragment(),
                mActivity.getString(R.string.packages_), null);

        adapter.addFragment(new MyResortFragment(),
                mActivity.getString(R.string.chalets), null);

        binding.viewPager.setAdapter(adapter);
        // Swiping is turned off, so pages change only when a tab is tapped.
        binding.viewPager.setUserInputEnabled(false);

        // Tab labels come from the position, not from the titles passed to addFragment, so both
        // lists must stay in the same order; any position past 1 would get no text.
        TabLayoutMediator mediator = new TabLayoutMediator(binding.tabsLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                switch (position) {
                    case 0: {
                        tab.setText(mActivity.getString(R.string.packages_));
                        break;
                    }
                    case 1: {
                        tab.setText(mActivity.getString(R.string.chalets));
                        break;
                    }
                }
            }
        });

        // TabLayoutMediator.attach requires the pager to already have an adapter, so this call
        // must stay after setAdapter.
        mediator.attach();

    }


}
