/*
 * Shows the list of resorts above an auto-advancing banner carousel. onCreateView asks for
 * notification permission if needed and sets up the view model. makeCallbackActions then calls
 * initResort, whose successful response fills the resort list and, when there are banners, builds
 * the pager with one dot per page. Carousel timing runs on a Handler: swipe creates the handler
 * and runnable, the runnable moves selectedPage forward and re-arms itself, and the pager's
 * scroll-state listener cancels the timer while the user drags and restarts it when idle.
 * onDestroyView cancels any pending swipe.
 */
package com.zenrivel.bob.dyarelkher.ui.fragment.explore.resort;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.zenrivel.bob.dyarelkher.R;
import com.zenrivel.bob.dyarelkher.adapter.ImageSliderPagerAdapter;
import com.zenrivel.bob.dyarelkher.adapter.ResortAdapter;
import com.zenrivel.bob.dyarelkher.databinding.FragmentResortBinding;
import com.zenrivel.bob.dyarelkher.model.ads.Advertisements;
import com.zenrivel.bob.dyarelkher.model.resorts.RoyalResorts;
import com.zenrivel.bob.dyarelkher.utils.CommonUtils;
import com.zenrivel.bob.dyarelkher.utils.LoadingDialog;
import com.zenrivel.bob.dyarelkher.utils.ParentFragment;
import com.zenrivel.bob.dyarelkher.viewmodel.HomeViewModel;
import com.thekhaeng.pushdownanim.PushDownAnim;

import java.util.List;

public class ResortFragment extends ParentFragment {
    private FragmentResortBinding binding;
    private HomeViewModel homeViewModel;
    private LoadingDialog dialog;
    /**
     * Current carousel page, shared by the page listener and the timer runnable so auto-swiping
     * continues from wherever the user stopped.
     */
    private int selectedPage = 0;
    /**
     * Milliseconds between automatic page changes.
     */
    private static final long SWIPE_DELAY = 5000;
    private Runnable swipeRunnable;
    private Handler handler;
    /**
     * True while the pager is dragging or settling; stops the runnable from re-arming itself.
     */
    private boolean isUserInteracting;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentResortBinding.inflate(getLayoutInflater());
        dialog = new LoadingDialog(mActivity);
        // Asked for on each view creation while not granted, with request code 10.
        if (ContextCompat.checkSelfPermission(mActivity, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(mActivity, new String[]{"android.permission.POST_NOTIFICATIONS"}, 10);
        }
        homeViewModel = new ViewModelProvider(ResortFragment.this).get(HomeViewModel.class);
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
        PushDownAnim.setPushDownAnimTo(binding.toolbarHome.ivBack);

        binding.toolbarHome.ivBack.setOnClickListener(v -> {
            mActivity.onBackPressed();
        });
        binding.toolbarHome.tvTitleToolbar.setText(mActivity.getString(R.string.royal_diyar_hotel_resort));
        initResort();
    }

    private void initResort() {
        dialog.showDialog();
        homeViewModel.getRoyalResorts();
        // Any response closes the loading dialog; a null, unsuccessful or empty result leaves the
        // screen without list or carousel.
        homeViewModel.getRoyalResortsResponseSingleMutableLiveData.observe(getViewLifecycleOwner(), response -> {
            dialog.dismissDialog();
            if (response != null)
                if (response.getSuccess())
                    if (response.getResult() != null) {
                        if (response.getResult().getRoyals() != null) {
                            initResortAdapter(response.getResult().getRoyals());
                        }
                        if (response.getResult().getBanners() != null) {
                            setImageSlider(mActivity, response.getResult().getBanners());
                        }
                    }
        });
    }

    private void initResortAdapter(List<RoyalResorts> resortList) {
        // Tapping a resort passes it under the "resort" key to the details destination.
        ResortAdapter adapter = new ResortAdapter(mActivity, "", resortList, data -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("resort", data);
            navigateTo(getView(), R.id.action_resortFragment_to_chaletDetailsFragment, bundle);
        });
        binding.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void setImageSlider(Context context, List<Advertisements> imageList) {
        // A null or empty banner list builds no carousel and starts no timer, so handler stays
        // null.
        if (imageList != null)
            if (imageList.size() != 0) {
                ImageSliderPagerAdapter<Advertisements> adapter = new ImageSliderPagerAdapter<>(context, imageList);
                final int dotsCount = adapter.getCount();
                final ImageView[] dots = new ImageView[dotsCount];
                // Clears dots left from any earlier call before adding new ones.
                binding.sliderDots.removeAllViews();
                for (int i = 0; i < dotsCount; i++) {
                    dots[i] = new ImageView(context);
                    dots[i].setImageDrawable(ContextCompat.getDrawable(context.getApplicationContext(), R.drawable.slider_non_active));
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // Margins are raw pixels, not density-independent units.
                    params.setMargins(8, 0, 8, 0);
                    binding.sliderDots.addView(dots[i], params);
                }
                // The pager starts at page 0, so the first dot starts out active.
                dots[0].setImageDrawable(ContextCompat.getDrawable(context.getApplicationContext(), R.drawable.slider_active));
                binding.imageSliderViewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Updates the shared page index, resets every dot, then marks only the
                        // selected one.
                        selectedPage = position;
                        for (int i = 0; i < dotsCount; i++) {
                            dots[i].setImageDrawable(ContextCompat.getDrawable(context, R.drawable.slider_non_active));
                        }
                        dots[position].setImageDrawable(ContextCompat.getDrawable(context, R.drawable.slider_active));
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                        // Idle restarts a full five-second wait; any drag or settle cancels the
                        // pending swipe.
                        if (state == ViewPager.SCROLL_STATE_IDLE) {
                            isUserInteracting = false;
                            startSwipeTimer();
                        } else {
                            isUserInteracting = true;
                            cancelSwipeTimer();
                        }
                    }
                });
                binding.imageSliderViewPage.setAdapter(adapter);
                adapter.setOnItemCallback((data, position, view1) -> {
                    Log.e("bob", "OnItemCallback:data.getBannerId= " + data.getId() + "\t data.getUrlLink()= " + data.getUrlLink());
                    // Opens the tapped banner's link through CommonUtils.
                    CommonUtils.goToLink(context, data.getUrlLink() != null ? data.getUrlLink() : null);
                });
                // Called after the adapter is set, so the first automatic swipe has pages to move
                // to.
                swipe(imageList);
            }
    }

    /**
     * Creates the handler and runnable that the timer methods use. startSwipeTimer must not run
     * before this, since handler is still null.
     */
    private void swipe(List<Advertisements> imageList) {
        handler = new Handler();
        swipeRunnable = new Runnable() {
            @Override
            public void run() {
                // Wraps at the end: with three banners the pages go 0, 1, 2, 0.
                selectedPage++;
                if (selectedPage == imageList.size()) {
                    selectedPage = 0;
                }
                binding.imageSliderViewPage.setCurrentItem(selectedPage);
                // While the user is interacting, the runnable does not re-arm; the idle scroll
                // state restarts it later.
                if (!isUserInteracting) {
                    startSwipeTimer();
                }
            }
        };
        startSwipeTimer();
    }

    private void startSwipeTimer() {
        // Cancelling first keeps at most one swipe pending, and each restart waits the full delay.
        cancelSwipeTimer();
        handler.postDelayed(swipeRunnable, SWIPE_DELAY);
    }

    private void cancelSwipeTimer() {
        // Before the first carousel there is no handler and nothing pending. A null token removes
        // every callback and message on this handler, not only swipeRunnable.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The carousel's pending swipe goes with the view; a new view starts its own.
        cancelSwipeTimer();
    }
}
