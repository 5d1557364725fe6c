/*
 * Robolectric tests that drive HomeActivity through the AppHarness helpers, against whichever
 * server the app is pointed at. openHome starts the activity and checks that HomeFragment is the
 * current fragment of the nav host. It then waits until both the resort and the packages lists
 * have adapters, so each test begins on loaded content. item and tap scroll a list before touching
 * a row, so that row has a bound view holder. The tests cover what each home list shows, where
 * rows, the bell, the explore strip and the bottom bar lead, the banner dots after reloads, the
 * date conversion in DateUtil, and the forced logout when the server no longer knows the session
 * token.
 */
package com.zenrivel.bob.dyarelkher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.zenrivel.bob.dyarelkher.AppController.AppController;
import com.zenrivel.bob.dyarelkher.internet.ApiClient;
import com.zenrivel.bob.dyarelkher.model.home.HomeResponse;
import com.zenrivel.bob.dyarelkher.ui.activity.AuthActivity;
import com.zenrivel.bob.dyarelkher.ui.activity.HomeActivity;
import com.zenrivel.bob.dyarelkher.ui.fragment.home.HomeFragment;
import com.zenrivel.bob.dyarelkher.utils.DateUtil;
import com.zenrivel.bob.dyarelkher.viewmodel.HomeViewModel;

import java.lang.reflect.Field;
import java.util.TimeZone;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The home screen, the bottom bar and the explore button, and the end of a session the server forgot. */
public class HomeTest extends AppHarness {

    /**
     * Container of the home NavController; every lookup of the current fragment or destination in
     * these tests goes through it.
     */
    private static final int HOST = R.id.host_home_fragment_activity_nav;

    private static RecyclerView list(HomeActivity home, int id) {
        return home.findViewById(id);
    }

    /**
     * Both adapters are awaited because the home content arrives asynchronously, and either list
     * can be set before the other; settle then lets the bound rows lay out.
     */
    private static HomeActivity openHome() {
        HomeActivity home = start(HomeActivity.class);
        assertTrue(current(home, HOST) instanceof HomeFragment);
        waitFor(() -> list(home, R.id.recyclerViewResort).getAdapter() != null
                && list(home, R.id.recyclerViewPackages).getAdapter() != null);
        settle();
        return home;
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, so the list is
     * scrolled and settled first; otherwise the itemView access would throw.
     */
    private static String item(RecyclerView list, int position) {
        list.scrollToPosition(position);
        settle();
        return texts(list.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void homeShowsServerContent() {
        HomeActivity home = openHome();
        // The expected counts (2 resorts, 2 news, 3 schedules, 2 packages, 2 banners, 5 explore
        // entries) are what the server in use returns, and rows are checked with contains because
        // a row holds more text than the one name.
        assertEquals(2, list(home, R.id.recyclerViewResort).getAdapter().getItemCount());
        assertTrue(item(list(home, R.id.recyclerViewResort), 0).contains("Palm Chalet"));
        assertEquals(2, list(home, R.id.recyclerViewOurNews).getAdapter().getItemCount());
        assertTrue(item(list(home, R.id.recyclerViewOurNews), 1).contains("New Umrah programs"));
        assertEquals(3, list(home, R.id.recyclerViewSchedule).getAdapter().getItemCount());
        assertTrue(item(list(home, R.id.recyclerViewSchedule), 0).contains("DK101"));
        // the packages come in reverse order: the last of the response first
        assertEquals(2, list(home, R.id.recyclerViewPackages).getAdapter().getItemCount());
        assertTrue(item(list(home, R.id.recyclerViewPackages), 0).contains("Ramadan Umrah"));
        // The pager holds one page per banner and sliderDots one dot per banner, so both counts
        // are 2 together.
        assertEquals(2, ((ViewPager) home.findViewById(R.id.imageSliderViewPage)).getAdapter().getCount());
        assertEquals(2, ((ViewGroup) home.findViewById(R.id.sliderDots)).getChildCount());
        assertEquals(5, list(home, R.id.recyclerViewExplore).getAdapter().getItemCount());
        assertFalse(((SwipeRefreshLayout) home.findViewById(R.id.swipeRefresh)).isRefreshing());
        // a guest is not sent to the login screen
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    /** Back on the home tab, taps the row (or the view with the given id in it) and returns where it led. */
    private static int tap(HomeActivity home, int listId, int position, int viewId) {
        // Popping back to homeFragment (not inclusive) makes each call start from home, even right
        // after an earlier call navigated away; the list is then looked up anew and awaited, since
        // the home view it belongs to can be rebuilt.
        NavController nav = nav(home, HOST);
        nav.popBackStack(R.id.homeFragment, false);
        waitFor(() -> list(home, listId) != null && list(home, listId).getAdapter() != null);
        settle();
        RecyclerView list = list(home, listId);
        list.scrollToPosition(position);
        settle();
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (viewId == 0 ? row : row.findViewById(viewId)).performClick();
        settle();
        // Returns the NavController's destination id after the click, so callers compare it
        // directly with R.id destinations.
        return nav.getCurrentDestination().getId();
    }

    @Test
    public void homeRowsOpenTheirDetails() {
        HomeActivity home = openHome();
        assertEquals(R.id.chaletDetailsFragment, tap(home, R.id.recyclerViewResort, 0, 0));
        assertEquals(R.id.viewNewsDetailsFragment, tap(home, R.id.recyclerViewOurNews, 0, 0));
        // a package with one program opens that program, one with more opens the level list
        assertEquals(R.id.viewPackageDetailsFragment, tap(home, R.id.recyclerViewPackages, 0, R.id.btnMoreDetails));
        // The opened entry's arguments carry program_id 3, the id of the single program of the
        // first listed package.
        assertEquals(3, nav(home, HOST).getCurrentBackStackEntry().getArguments().getInt("program_id"));
        assertEquals(R.id.packageLevelFragment, tap(home, R.id.recyclerViewPackages, 1, R.id.btnMoreDetails));
    }

    @Test
    public void pullToRefreshLoadsAgainWithOneDotPerBanner() throws Exception {
        HomeActivity home = openHome();
        RecyclerView.Adapter<?> before = list(home, R.id.recyclerViewResort).getAdapter();
        SwipeRefreshLayout swipe = home.findViewById(R.id.swipeRefresh);
        // SwipeRefreshLayout offers no public way to fire its listener, so the private mListener
        // field is read by reflection and onRefresh is called directly, after setRefreshing(true)
        // as a real swipe would do.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // Reference comparison: a reload installs a new adapter instance, so waiting for one other
        // than before detects that the reply was applied.
        waitFor(() -> list(home, R.id.recyclerViewResort).getAdapter() != before);
        settle();
        assertNotSame(before, list(home, R.id.recyclerViewResort).getAdapter());
        // Still two dots after a second load: the dots are rebuilt for the new banners rather than
        // appended to the old ones.
        assertEquals(2, ((ViewGroup) home.findViewById(R.id.sliderDots)).getChildCount());
        assertTrue(item(list(home, R.id.recyclerViewPackages), 0).contains("Ramadan Umrah"));
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void refreshWithMoreBannersThenALaterBannerKeepsOneActiveDot() {
        HomeActivity home = openHome();
        // The provider scoped to the current HomeFragment returns the same HomeViewModel the
        // fragment observes, so the setValue below reaches the fragment's observer.
        HomeViewModel model = new ViewModelProvider(current(home, HOST)).get(HomeViewModel.class);
        // the next load brings a third banner
        HomeResponse response = model.getHomeResponseSingleMutableLiveData.getValue();
        // Reuses the first banner to make three, and setValue with the same response object still
        // dispatches to observers, which the screen treats as a new load.
        response.getResult().getBanners().add(response.getResult().getBanners().get(0));
        model.getHomeResponseSingleMutableLiveData.setValue(response);
        settle();
        ViewGroup dots = home.findViewById(R.id.sliderDots);
        assertEquals(3, dots.getChildCount());
        ((ViewPager) home.findViewById(R.id.imageSliderViewPage)).setCurrentItem(2);
        // Dots that show the same drawable resource share a ConstantState, so differing states
        // prove that the third dot, for page 2, shows another drawable than the first.
        Drawable.ConstantState active = ((ImageView) dots.getChildAt(2)).getDrawable().getConstantState();
        assertNotSame(active, ((ImageView) dots.getChildAt(0)).getDrawable().getConstantState());
    }

    @Test
    public void carouselStopsWhenHomeIsLeft() {
        HomeActivity home = openHome();
        ViewPager banners = home.findViewById(R.id.imageSliderViewPage);
        // Leaving home through the bell must leave the banner pager with zero further automatic
        // page changes.
        assertEquals(0, swipesAfterLeaving(banners, () -> home.findViewById(R.id.ivNotification).performClick()));
    }

    @Test
    public void serverTimestampIsReadAsUtcWithItsMicroseconds() {
        // The default zone is saved and restored in finally, so a failing assertion does not leave
        // GMT+03:00 in place for later tests.
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+03:00"));
        try {
            // 10:00:00Z in GMT+03:00 is 13:00:00; if the six fraction digits were read as
            // milliseconds, 900000 ms would add 15 minutes and give 13:15:00.
            assertEquals("2024-05-01 13:00:00",
                    DateUtil.getFormattedDateFromZone("2024-05-01T10:00:00.900000Z", "yyyy-MM-dd HH:mm:ss"));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void bellAndExploreStripOpenTheirScreens() {
        HomeActivity home = openHome();
        NavController nav = nav(home, HOST);
        home.findViewById(R.id.ivNotification).performClick();
        settle();
        assertEquals(R.id.notificationFragment, nav.getCurrentDestination().getId());
        // the bar and the explore button show only on the five tabs
        assertEquals(View.GONE, home.findViewById(R.id.navHomeViewBottom).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.fabExplore).getVisibility());
        int[] targets = {R.id.ourBranchesFragment, R.id.resortFragment, R.id.archivePhotosFragment,
                R.id.guideExploreFragment, R.id.ourNewsFragment};
        // The five explore entries lead, in list order, to these destinations; tap returns to home
        // before each click.
        for (int i = 0; i < targets.length; i++) {
            assertEquals(targets[i], tap(home, R.id.recyclerViewExplore, i, 0));
        }
    }

    @Test
    public void bottomBarSwitchesTabsAndExploreButtonOpensExplore() {
        HomeActivity home = openHome();
        NavController nav = nav(home, HOST);
        // The bottom bar's item ids equal the destination ids, so clicking the view found by a
        // destination id selects that tab, and the bar stays visible on each of the five.
        int[] tabs = {R.id.packagesFragment, R.id.exploreFragment, R.id.tripsScheduleFragment,
                R.id.profileFragment, R.id.homeFragment};
        for (int tab : tabs) {
            home.findViewById(tab).performClick();
            settle();
            assertEquals(tab, nav.getCurrentDestination().getId());
            assertEquals(View.VISIBLE, home.findViewById(R.id.navHomeViewBottom).getVisibility());
        }
        // Starting from profile shows that the explore button does not stack explore on the
        // current tab: after two taps the entry below explore is home.
        home.findViewById(R.id.profileFragment).performClick();
        settle();
        // repeated taps on the explore button leave one explore entry above home
        home.findViewById(R.id.fabExplore).performClick();
        settle();
        home.findViewById(R.id.fabExplore).performClick();
        settle();
        assertEquals(R.id.exploreFragment, nav.getCurrentDestination().getId());
        assertEquals(R.id.homeFragment, nav.getPreviousBackStackEntry().getDestination().getId());
        // Back from explore returns to home, and a back press on home finishes the activity
        // instead of navigating.
        home.onBackPressed();
        settle();
        assertEquals(R.id.homeFragment, nav.getCurrentDestination().getId());
        // back on the home tab closes the app
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void sessionUnknownToServerLogsOutToLogin() {
        signIn(PHONE, PASSWORD);
        // Logging out through the API with the app's own token makes the server forget that
        // session, while AppController still reports the user as logged in.
        ApiClient.getInstanceApiClient().getApiService().logout(AppController.getInstance().getApiToken()).blockingFirst();
        HomeActivity home = start(HomeActivity.class);
        // The app notices the unknown session on its first home load, clears the login, and starts
        // AuthActivity with FLAG_ACTIVITY_CLEAR_TASK so nothing is left to go back to, along with
        // a toast explaining why.
        waitFor(() -> !AppController.getInstance().isLoggedIn());
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(AuthActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals(home.getString(R.string.your_account_may_have_been_registered_from_another_device),
                ShadowToast.getTextOfLatestToast());
    }
}
