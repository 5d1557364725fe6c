/*
 * Shows notifications in a list loaded through HomeViewModel with the token from getApiToken. A
 * load runs when the view is created and again on every pull-to-refresh, and each shows a loading
 * dialog. The dialog closes when the response arrives or when the view model's network flag turns
 * false. A failed status shows the server's message as a toast, and an empty or missing list shows
 * the no-data label.
 */
package com.zenrivel.bob.dyarelkher.ui.fragment.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.zenrivel.bob.dyarelkher.R;
import com.zenrivel.bob.dyarelkher.adapter.NotificationAdapter;
import com.zenrivel.bob.dyarelkher.databinding.FragmentNotificationBinding;
import com.zenrivel.bob.dyarelkher.model.notification.NotificationData;
import com.zenrivel.bob.dyarelkher.utils.LoadingDialog;
import com.zenrivel.bob.dyarelkher.utils.ParentFragment;
import com.zenrivel.bob.dyarelkher.viewmodel.HomeViewModel;
import com.thekhaeng.pushdownanim.PushDownAnim;

import java.util.List;

public class NotificationFragment extends ParentFragment {

    private HomeViewModel homeViewModel;
    private FragmentNotificationBinding binding;
    private NotificationAdapter adapter;
    private LoadingDialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentNotificationBinding.inflate(getLayoutInflater());

        dialog = new LoadingDialog(mActivity);

        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        homeViewModel.networkBooleanSingleMutableLiveData.
                observe(getViewLifecycleOwner(), new  Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        // A false network flag stops both the dialog and the refresh spinner, so
                        // the screen does not stay in a loading state after a failed call.
                        if (!aBoolean) {
                            dialog.dismissDialog();
                            try {
                                binding.swipeRefresh.setRefreshing(false);
                            } catch (NullPointerException exception) {
                                // Do nothing
                            }
                        }
                    }
                });

        // Refreshing reruns the whole setup, toolbar and back button included, before fetching
        // again.
        binding.swipeRefresh.setOnRefreshListener(this::makeCallbackActions);
        makeCallbackActions();

        return binding.getRoot();
    }

    private void makeCallbackActions() {
        PushDownAnim.setPushDownAnimTo(binding.toolbarHome.ivBack);
        binding.toolbarHome.tvTitleToolbar.setText(getString(R.string.notifications));

        binding.toolbarHome.ivBack.setOnClickListener(v-> {

            mActivity.onBackPressed();

        });

        getNotifications();
    }

    private void getNotifications() {
        dialog.showDialog();

        homeViewModel.getNotifications(getApiToken());
        homeViewModel.getNotificationsResponseSingleMutableLiveData.observe(getViewLifecycleOwner(), notificationResponse -> {
            binding.swipeRefresh.setRefreshing(false);

            // When the status is true but the list is null, nothing is redrawn and the previous
            // list or label stays.
            if (notificationResponse.getStatus()) {
                if (notificationResponse.getNotificationDataList() != null)
                    initSingleAdapter(notificationResponse.getNotificationDataList());
            }else {
                Toast.makeText(mContext, notificationResponse.getMessage(), Toast.LENGTH_SHORT).show();
            }


            //Hide Progress
            binding.progressBar.setVisibility(View.GONE);

            dialog.dismissDialog();
        });
    }

    private void initSingleAdapter(List<NotificationData> list) {

        // On an empty result the recycler keeps whatever adapter it already had, and only the
        // label is shown.
        if (list == null || list.isEmpty()) {
            // show no data
            binding.tvNoData.setVisibility(View.VISIBLE);
        } else {
            // An earlier empty load may have shown the no-data label.
            binding.tvNoData.setVisibility(View.GONE);

            // A new adapter is built for each load and replaces the old one rather than updating
            // it.
            adapter = new NotificationAdapter(mContext, list);
            binding.recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();

        }
    }

}
