/*
 * Builds the home screen: a banner carousel with dots, a fixed row of explore shortcuts, and
 * server-fed lists of resorts, news, trips and packages. onCreateView creates the view model and
 * its status-code handling, then makeCallbackActions requests the profile when logged in, requests
 * the home data and builds the explore row. Each home response hands every non-null section to its
 * init method, which installs a fresh adapter whose taps navigate with a Bundle. setImageSlider,
 * swipe and the timer methods share the handler, the pending runnable, selectedPage and
 * isUserInteracting. Dragging pauses the auto-swipe, returning to idle restarts it, and
 * onDestroyView cancels it.
 */
package com.zenrivel.bob.dyarelkher.ui.fragment.home;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.zenrivel.bob.dyarelkher.AppController.AppController;
import com.zenrivel.bob.dyarelkher.R;
import com.zenrivel.bob.dyarelkher.adapter.ExploreAdapter;
import com.zenrivel.bob.dyarelkher.adapter.ImageSliderPagerAdapter;
import com.zenrivel.bob.dyarelkher.adapter.NewsAdapter;
import com.zenrivel.bob.dyarelkher.adapter.PackagesAdapter;
import com.zenrivel.bob.dyarelkher.adapter.ResortAdapter;
import com.zenrivel.bob.dyarelkher.adapter.TripsTravelAdapter;
import com.zenrivel.bob.dyarelkher.databinding.FragmentHomeBinding;
import com.zenrivel.bob.dyarelkher.model.Explore;
import com.zenrivel.bob.dyarelkher.model.ads.Advertisements;
import com.zenrivel.bob.dyarelkher.model.news.NewsData;
import com.zenrivel.bob.dyarelkher.model.packages.PackagesData;
import com.zenrivel.bob.dyarelkher.model.resorts.RoyalResorts;
import com.zenrivel.bob.dyarelkher.model.travels.TravelsData;
import com.zenrivel.bob.dyarelkher.ui.activity.AuthActivity;
import com.zenrivel.bob.dyarelkher.utils.ActivityUtils;
import com.zenrivel.bob.dyarelkher.utils.CommonUtils;
import com.zenrivel.bob.dyarelkher.utils.LoadingDialog;
import com.zenrivel.bob.dyarelkher.utils.ParentFragment;
import com.zenrivel.bob.dyarelkher.viewmodel.HomeViewModel;
import com.thekhaeng.pushdownanim.PushDownAnim;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HomeFragment extends ParentFragment {
    private FragmentHomeBinding binding;
    private LoadingDialog dialog;
    private HomeViewModel homeViewModel;
    /**
     * Created by swipe and null until the first carousel is built, which is why cancelSwipeTimer
     * checks it.
     */
    private Handler handler;
    /**
     * Advances the carousel one page and re-posts itself unless the user is touching the pager.
     */
    private Runnable swipeRunnable;
    /**
     * Gap between posting the runnable and its next automatic page change.
     */
    private static final long SWIPE_DELAY = 5000; // 5 seconds
    /**
     * Set from the pager's scroll state: true while not idle, and while true the runnable does not
     * re-post itself.
     */
    private boolean isUserInteracting = false;


    /**
     * Index of the banner on screen. The page listener and the runnable both write it, so
     * auto-swipe continues from wherever the user left the pager.
     */
    int selectedPage = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(getLayoutInflater());
        dialog = new LoadingDialog(mActivity);
        // The spinner shows before the first load finishes; the delayed task in getHomeData or the
        // 401/403/404 branch turns it off.
        binding.swipeRefresh.setRefreshing(true);


        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        homeViewModel.codeStatusSingleMutableLiveData.observe(getViewLifecycleOwner(), code -> {
            // These three codes are treated as a lost session: the user is logged out and the back
            // stack is replaced by the auth screen. Any other code value only shows the generic
            // error toast.
            if (code == 401 || code == 403 || code == 404) {
                // Clear the user session and return to the login screen
                Toast.makeText(mContext, getString(R.string.your_account_may_have_been_registered_from_another_device), Toast.LENGTH_SHORT).show();
                Log.e(TAG, "onChanged: codeStatusSingleMutableLiveData code= " + code);
                AppController.getInstance().logout();

                ActivityUtils.navigateActivityClear(mActivity, AuthActivity.class, null);
                binding.swipeRefresh.setRefreshing(false);

            } else {
                Toast.makeText(mContext, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }

        });

        // Pull-to-refresh runs the same request again, and the results rebuild every section's
        // adapter and the carousel.
        binding.swipeRefresh.setOnRefreshListener(() -> {
            getHomeData();
        });

        makeCallbackActions();

        return binding.getRoot();
    }

    private void makeCallbackActions() {
        PushDownAnim.setPushDownAnimTo(binding.ivNotification).setOnClickListener(view1 -> {
            navigateTo(view1, R.id.action_homeFragment_to_notificationFragment);
        });

        // The profile call needs the stored API token, so it is only made for a logged-in user.
        if (AppController.getInstance().isLoggedIn())
            getProfile();
        getHomeData();


        initExploreAdapter();

    }

    private void getHomeData() {
        dialog.showDialog();
        homeViewModel.getHome();
        // Results arrive through LiveData and the screen is rendered inside this observer, not
        // after getHome returns.
        homeViewModel.getHomeResponseSingleMutableLiveData.observe(getViewLifecycleOwner(), response -> {

            // The loading dialog and refresh spinner are hidden one second after any response,
            // even a null one.
            new Handler().postDelayed(() -> {
                dialog.dismissDialog();
                binding.swipeRefresh.setRefreshing(false);
            }, 1000);


            // Each section is checked on its own, so a missing section leaves that list as it was
            // while the others update.
            if (response != null) {
                if (response.getResult() != null) {
                    if (response.getResult().getRoyals() != null)
                        initResortAdapter(response.getResult().getRoyals());
                    if (response.getResult().getBanners() != null)
                        setImageSlider(mActivity, response.getResult().getBanners());
                    if (response.getResult().getNews() != null)
                        initNewsAdapter(response.getResult().getNews());
                    if (response.getResult().getTravels() != null)
                        initTripsAdapter(response.getResult().getTravels());
                    if (response.getResult().getPackages() != null)
                        initPackagesAdapter(response.getResult().getPackages());
                }

            }

        });
        dialog.dismissDialog();
    }

    private void getProfile() {


        homeViewModel.getProfile(getApiToken());
        homeViewModel.getProfileResponseSingleMutableLiveData.observe(getViewLifecycleOwner(), response -> {


        });
    }

    private void initNewsAdapter(List<NewsData> news) {
        NewsAdapter newsAdapter = new NewsAdapter(mActivity, "home", news, data -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("news", data);
            navigateTo(getView(), R.id.action_homeFragment_to_viewNewsDetailsFragment, bundle);

        });
        binding.recyclerViewOurNews.setAdapter(newsAdapter);
        newsAdapter.notifyDataSetChanged();
    }


    private void initTripsAdapter(List<TravelsData> trips) {
        TripsTravelAdapter tripsAdapter = new TripsTravelAdapter(mActivity, "home", trips, (data, position) -> {

        });
        binding.recyclerViewSchedule.setAdapter(tripsAdapter);
        tripsAdapter.notifyDataSetChanged();
    }

    private void initPackagesAdapter(List<PackagesData> packages) {
        // Reverses the received list in place, so the adapter shows packages in the opposite order
        // and the response's own list is reversed too: [A, B, C] becomes [C, B, A].
        Collections.reverse(packages);
        PackagesAdapter packagesAdapter = new PackagesAdapter(mActivity, "home", packages, data -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("packages", data);
            // The currency type travels as a separate int next to the whole package object.
            bundle.putInt("currencyType", data.getCurrencyType());

            // A package with exactly one program opens its details straight away with that
            // program_id. A null count or any other count, such as 0 or 3, opens the level chooser
            // without a program_id.
            if (data.getProgramsCount() != null && data.getProgramsCount() == 1) {
                bundle.putInt("program_id", data.getProgramId());

                navigateTo(getView(), R.id.action_homeFragment_to_viewPackageDetailsFragment, bundle);
            } else
                navigateTo(getView(), R.id.action_homeFragment_to_packageLevelFragment, bundle);

        });
        binding.recyclerViewPackages.setAdapter(packagesAdapter);
        packagesAdapter.notifyDataSetChanged();
    }

    private void initResortAdapter(List<RoyalResorts> resorts) {
        ResortAdapter resortAdapter = new ResortAdapter(mActivity, "home", resorts, resort -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("resort", resort);
            navigateTo(getView(), R.id.action_homeFragment_to_chaletDetailsFragment, bundle);
        });
        binding.recyclerViewResort.setAdapter(resortAdapter);
        resortAdapter.notifyDataSetChanged();
    }

    private void initExploreAdapter() {

        // The ids 1 to 5 are what the switch below matches, so an entry added here also needs a
        // matching case there.
        List<Explore> exploreList = new ArrayList<>();
        exploreList.add(new Explore(1, getString(R.string.our_branches)));
        exploreList.add(new Explore(2, getString(R.string.royal_diyar_hotel_resort)));
        exploreList.add(new Explore(3, getString(R.string.diyar_al_khair_photo_archive)));
        exploreList.add(new Explore(4, getString(R.string.guide_for_hajj_and_umrah)));
        exploreList.add(new Explore(5, getString(R.string.our_news)));

        ExploreAdapter exploreAdapter = new ExploreAdapter(mActivity, "home", exploreList, explore -> {

            // An id outside 1 to 5 matches no case and tapping it does nothing.
            switch (explore.getId()) {
                case 1://our_branches
                    navigateTo(getView(), R.id.action_homeFragment_to_ourBranchesFragment);
                    break;

                case 2://royal diar resort
                    navigateTo(getView(), R.id.action_homeFragment_to_resortFragment);
                    break;

                case 3://diar al khair archive
                    navigateTo(getView(), R.id.action_homeFragment_to_archivePhotosFragment);
                    break;

                case 4://guide for hajj and umrah //

                    navigateTo(getView(), R.id.action_homeFragment_to_guideExploreFragment);
                    break;
                case 5://our news

                    navigateTo(getView(), R.id.action_homeFragment_to_ourNewsFragment);
                    break;
            }

        });
        binding.recyclerViewExplore.setAdapter(exploreAdapter);
    }

    private void setImageSlider(Context context, List<Advertisements> response) {
        // A null or empty list leaves any earlier carousel and dots untouched and starts no
        // auto-swipe.
        if (response != null && response.size() != 0) {
            ImageSliderPagerAdapter sliderPagerAdapter = new ImageSliderPagerAdapter(mActivity, response);
            // One dot per page, so any position the pager reports is a valid index into dots.
            int dotscount = sliderPagerAdapter.getCount();
            final ImageView[] dots = new ImageView[dotscount];

            // Clears the dots of an earlier load before this load adds its own.
            binding.sliderDots.removeAllViews();


            for (int i = 0; i < dotscount; i++) {

                dots[i] = new ImageView(mActivity);
                dots[i].setImageDrawable(ContextCompat.getDrawable(mActivity.getApplicationContext(), R.drawable.slider_non_active));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // setMargins takes pixels, so the 8 is not scaled by screen density.
                params.setMargins(8, 0, 8, 0);
                binding.sliderDots.addView(dots[i], params);
            }
            // The first dot is lit before any page change is reported.
            dots[0].setImageDrawable(ContextCompat.getDrawable(mActivity.getApplicationContext(), R.drawable.slider_active));


            // Listeners of an earlier load hold that load's dots, which may be fewer than these.
            binding.imageSliderViewPage.clearOnPageChangeListeners();
            binding.imageSliderViewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // Keeps selectedPage in step with the pager so the next automatic step starts
                    // from this page.
                    selectedPage = position;
                    for (int i = 0; i < dotscount; i++) {
                        dots[i].setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.slider_non_active));
                    }
                    dots[position].setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.slider_active));
                }


                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    // Dragging or settling counts as interaction and cancels the pending swipe;
                    // only idle lets the five-second wait start again.
                    if (state == ViewPager.SCROLL_STATE_IDLE) {
                        isUserInteracting = false;
                        startSwipeTimer(); // Start automatic scrolling when user stops interacting
                    } else {
                        isUserInteracting = true;
                        cancelSwipeTimer(); // Stop automatic scrolling when user interacts (swipe, drag, etc.)
                    }
                }
            });
            binding.imageSliderViewPage.setAdapter(sliderPagerAdapter);

            // Tapping a banner logs its id and link, then opens the link through CommonUtils.
            sliderPagerAdapter.setOnItemCallback((data, pos, view) -> {
                Log.e("jdoe", "OnItemCallback:data.getBannerId= " + data.getId() + "\t data.getUrlLink()= " + data.getUrlLink());


                CommonUtils.goToLink(mActivity, data.getUrlLink() != null ? data.getUrlLink() : null);

            });
            // Start the carousel swipe
            swipe(response);
        }
    }

    private void swipe(List<Advertisements> imageList) {
        // A refresh builds the carousel again: the earlier one's pending swipe is dropped first.
        cancelSwipeTimer();
        // The no-argument Handler uses the looper of the thread it is made on; here that is the
        // thread delivering the LiveData response.
        handler = new Handler();

        swipeRunnable = new Runnable() {
            @Override
            public void run() {
                // Wraps to the first banner after the last: with 3 banners, page 2 becomes 3,
                // which is reset to 0.
                selectedPage++;
                if (selectedPage == imageList.size()) {
                    selectedPage = 0;
                }
                binding.imageSliderViewPage.setCurrentItem(selectedPage);
                // While the user holds the pager no new post is made; the pager reaching idle
                // restarts the timer.
                if (!isUserInteracting) {
                    startSwipeTimer(); // Restart the timer for the next swipe event
                }
            }
        };

        // Start the initial swipe after SWIPE_DELAY
        startSwipeTimer();
    }

    private void startSwipeTimer() {
        // Clearing first keeps at most one swipe pending, so repeated idle events do not stack up
        // faster swipes.
        cancelSwipeTimer(); // Cancel any existing timer before starting a new one
        // swipeRunnable must already exist, which swipe ensures by assigning it before its first
        // call here.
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
