/*
 * Shows a fixed menu of five explore entries in a list and sends a tap on each entry to its own
 * navigation action. onCreateView inflates the layout and asks for the notification permission if
 * it is not yet granted. It then runs makeCallbackActions, which sets up the toolbar and builds
 * the adapter. The adapter's click callback switches on the entry id to choose the destination.
 */
package com.zenrivel.bob.dyarelkher.ui.fragment.explore;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zenrivel.bob.dyarelkher.R;
import com.zenrivel.bob.dyarelkher.adapter.ExploreAdapter;
import com.zenrivel.bob.dyarelkher.databinding.FragmentExploreBinding;
import com.zenrivel.bob.dyarelkher.model.Explore;
import com.zenrivel.bob.dyarelkher.utils.ParentFragment;
import com.thekhaeng.pushdownanim.PushDownAnim;

import java.util.ArrayList;
import java.util.List;

public class ExploreFragment extends ParentFragment {
    private FragmentExploreBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentExploreBinding.inflate(getLayoutInflater());
        // This check runs on every view creation, so the request is repeated each time the screen
        // is rebuilt while the permission is still denied. Once the permission is granted, nothing
        // is asked.
        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 10);
        }
        makeCallbackActions();
        return binding.getRoot();
    }

    @SuppressLint("NotifyDataSetChanged")
    private void makeCallbackActions() {
        // The back arrow in the shared toolbar layout passes the press to the hosting activity,
        // and the push-down press animation is applied to the icon.
        PushDownAnim.setPushDownAnimTo(binding.toolbarHome.ivBack).setOnClickListener(view -> {
            mActivity.onBackPressed();
        });


        binding.toolbarHome.tvTitleToolbar.setText(mActivity.getString(R.string.explore));
        initExploreAdapter();
    }

    private void initExploreAdapter() {
        // The ids given here are the keys the click switch below matches on. An entry added with a
        // new id needs a matching case, or a tap on it does nothing.
        List<Explore> list = new ArrayList<>();
        list.add(new Explore(1, getString(R.string.our_branches), R.drawable.our_branches));
        list.add(new Explore(2, getString(R.string.royal_diyar_hotel_resort), R.drawable.resort));
        list.add(new Explore(3, getString(R.string.diyar_al_khair_photo_archive), R.drawable.archive));
        list.add(new Explore(4, getString(R.string.guide_for_hajj_and_umrah), R.drawable.guide));
        list.add(new Explore(5, getString(R.string.our_news), R.drawable.our_news));

        ExploreAdapter adapter = new ExploreAdapter(mActivity, "", list, explore -> {
            // For example, tapping the fourth row carries id 4 and navigates with the guide
            // action. getView() is read at tap time rather than when the adapter is built.
            switch (explore.getId()) {
                case 1:
                    navigateTo(getView(), (R.id.action_exploreFragment_to_ourBranchesFragment));
                    break;

                case 2:
                    navigateTo(getView(), (R.id.action_exploreFragment_to_resortFragment));
                    break;

                case 3:
                    navigateTo(getView(), (R.id.action_exploreFragment_to_archivePhotosFragment));
                    break;

                case 4:
                    navigateTo(getView(), (R.id.action_exploreFragment_to_guideExploreFragment));
                    break;

                case 5:
                    navigateTo(getView(), (R.id.action_exploreFragment_to_ourNewsFragment));
                    break;
            }
        });

        // The list is static, so the adapter is set once per view creation and never refreshed.
        binding.recyclerView.setAdapter(adapter);
    }
}
