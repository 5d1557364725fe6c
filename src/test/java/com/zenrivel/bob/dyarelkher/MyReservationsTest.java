/*
 * Robolectric tests for the reservations screens reached from the profile tab, combining
 * AppHarness helpers with loaded, row, registerFresh and openPalmChalet from ResortTest. openTab
 * goes profile, then reservations, then one tab. It finds that tab's page among the reservations
 * fragment's child fragments and waits until the page's HomeViewModel has no observers left on the
 * reservations LiveData, which signals that the reply arrived. openChalet builds on openTab to
 * open a chalet's details. Tests check both lists, package and chalet details, cancelling a
 * reservation the test itself books through the API, and rating a past stay, then finding that
 * review under the chalet.
 */
package com.zenrivel.bob.dyarelkher;

import static com.zenrivel.bob.dyarelkher.ResortTest.loaded;
import static com.zenrivel.bob.dyarelkher.ResortTest.registerFresh;
import static com.zenrivel.bob.dyarelkher.ResortTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.zenrivel.bob.dyarelkher.AppController.AppController;
import com.zenrivel.bob.dyarelkher.internet.ApiClient;
import com.zenrivel.bob.dyarelkher.internet.RestApiService;
import com.zenrivel.bob.dyarelkher.model.resorts.Day;
import com.zenrivel.bob.dyarelkher.ui.activity.HomeActivity;
import com.zenrivel.bob.dyarelkher.ui.fragment.account.reservation.MyChaletDetailsFragment;
import com.zenrivel.bob.dyarelkher.ui.fragment.account.reservation.MyPackageDetailsFragment;
import com.zenrivel.bob.dyarelkher.ui.fragment.account.reservation.MyPackagesFragment;
import com.zenrivel.bob.dyarelkher.ui.fragment.account.reservation.MyReservationsFragment;
import com.zenrivel.bob.dyarelkher.ui.fragment.account.reservation.MyResortFragment;
import com.zenrivel.bob.dyarelkher.ui.fragment.explore.resort.RateFragment;
import com.zenrivel.bob.dyarelkher.ui.fragment.explore.resort.ReviewsFragment;
import com.zenrivel.bob.dyarelkher.viewmodel.HomeViewModel;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** My reservations: packages and chalets, their details, cancelling a chalet, rating a stay. */
public class MyReservationsTest extends AppHarness {

    private static final int HOST = R.id.host_home_fragment_activity_nav;

    /** Profile tab, My reservations, then the given tab (0 packages, 1 chalets); returns its loaded view. */
    private static View openTab(HomeActivity home, int tab) {
        ((BottomNavigationView) home.findViewById(R.id.navHomeViewBottom)).setSelectedItemId(R.id.profileFragment);
        settle();
        current(home, HOST).getView().findViewById(R.id.tvReservations).performClick();
        settle();
        assertTrue(current(home, HOST) instanceof MyReservationsFragment);
        // Selecting a tab does not change the nav destination; the pages live in this fragment's
        // child fragment manager, so it is kept for the search below.
        Fragment reservations = current(home, HOST);
        ((TabLayout) reservations.getView().findViewById(R.id.tabsLayout)).getTabAt(tab).select();
        settle();
        Class<?> type = tab == 0 ? MyPackagesFragment.class : MyResortFragment.class;
        // Returns the first added page of the wanted class; pages the pager keeps for other tabs
        // are passed over.
        for (Fragment page : reservations.getChildFragmentManager().getFragments()) {
            if (type.isInstance(page)) {
                // the tab drops its observer once the reservations have arrived
                HomeViewModel model = new ViewModelProvider(page).get(HomeViewModel.class);
                // The ViewModel is scoped to the page itself, so this waits on that page's own
                // request and not on another tab's.
                waitFor(() -> !model.myReservationsResponseSingleMutableLiveData.hasObservers());
                settle();
                return page.getView();
            }
        }
        // Reached only if no added page has the wanted class, for example when the pager has not
        // created it yet.
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static View openChalet(HomeActivity home, int listId) {
        // Row 0 of the chosen list on the chalets tab: recyclerViewFirst holds current stays and
        // recyclerViewSecond previous ones.
        row(loaded(openTab(home, 1), listId), 0).performClick();
        settle();
        assertTrue(current(home, HOST) instanceof MyChaletDetailsFragment);
        View details = current(home, HOST).getView();
        // The two chalets the tests open are Palm Chalet and Olive Resort; waiting for either name
        // means the details reply has been bound.
        waitFor(() -> text(details, R.id.tvName).equals("Palm Chalet") || text(details, R.id.tvName).equals("Olive Resort"));
        settle();
        return details;
    }

    private static String successMessage() {
        // dialogMessage stays null until a message dialog is shown, so this waits for the server's
        // reply before reading the text.
        waitFor(() -> dialogMessage() != null);
        return dialogMessage();
    }

    @Test
    public void myReservationsListPackagesAndChalets() {
        signIn(PHONE, PASSWORD);
        HomeActivity home = start(HomeActivity.class);
        View packages = openTab(home, 0);
        // The packages tab has two lists; here the first holds the Hajj reservation and the second
        // the Umrah one.
        assertEquals("Hajj Economy", text(row(loaded(packages, R.id.recyclerViewFirst), 0), R.id.tvName));
        assertEquals("Umrah - last ten nights", text(row(loaded(packages, R.id.recyclerViewSecond), 0), R.id.tvName));
        View chalets = openTab(home, 1);
        assertEquals(home.getString(R.string.current), text(chalets, R.id.tvFirstTitle));
        assertEquals("Palm Chalet", text(row(loaded(chalets, R.id.recyclerViewFirst), 0), R.id.tvTitle));
        assertEquals("Palm Chalet", text(row(loaded(chalets, R.id.recyclerViewSecond), 0), R.id.tvTitle));
        // a page made again after the pager dropped it is a new fragment, not the one still added
        ViewPager2 pager = current(home, HOST).getView().findViewById(R.id.viewPager);
        // createFragment(0) builds a new MyPackagesFragment instead of handing back the page
        // already added, so a recreated page loads again on its own.
        Fragment again = ((FragmentStateAdapter) pager.getAdapter()).createFragment(0);
        assertTrue(again instanceof MyPackagesFragment);
        assertFalse(again.isAdded());
    }

    @Test
    public void packageReservationShowsProgramPriceTripAndTotal() {
        signIn(PHONE, PASSWORD);
        HomeActivity home = start(HomeActivity.class);
        row(loaded(openTab(home, 0), R.id.recyclerViewFirst), 0).findViewById(R.id.btnMoreDetails).performClick();
        settle();
        assertTrue(current(home, HOST) instanceof MyPackageDetailsFragment);
        View details = current(home, HOST).getView();
        waitFor(() -> text(details, R.id.tvTitle).equals("Hajj Economy"));
        // The currency name follows the amount after one space in every price below.
        String currency = " " + home.getString(R.string.currency);
        assertEquals("21 days", text(details, R.id.tvPackageTime));
        assertEquals("Quad room", text(details, R.id.tvNamePrice));
        assertEquals("3500" + currency, text(details, R.id.tvPrice));
        assertEquals("Amman", text(details, R.id.tvFrom));
        assertEquals("Jeddah", text(details, R.id.tvTo));
        assertTrue(text(details, R.id.tvTripNumber).endsWith("DK101"));
        assertEquals("300" + currency, text(details, R.id.tvTripCost));
        // The total is the room price plus the trip cost, 3500 + 300 = 3800, shown as a floating
        // value "3800.0", while the two parts show as integers.
        assertEquals("3800.0" + currency, text(details, R.id.tvTotal));
    }

    @Test
    public void chaletReservationShowsResortDaysPhotosReviewsAndMap() {
        signIn(PHONE, PASSWORD);
        HomeActivity home = start(HomeActivity.class);
        View details = openChalet(home, R.id.recyclerViewFirst);
        assertEquals("Palm Chalet", text(details, R.id.tvName));
        assertEquals("Dead Sea Road, Amman", text(details, R.id.tvAddress));
        // the seeded current stay: two days at 150
        assertEquals("300 " + home.getString(R.string.currency), text(details, R.id.tvAveragePerDayPrice));
        // Two day rows match the two days of the current stay.
        assertEquals(2, loaded(details, R.id.recyclerViewDays).getAdapter().getItemCount());
        assertEquals(2, loaded(details, R.id.recyclerViewPhotos).getAdapter().getItemCount());
        assertEquals(2, loaded(details, R.id.recyclerViewServices).getAdapter().getItemCount());
        assertEquals(2, loaded(details, R.id.recyclerViewReview).getAdapter().getItemCount());
        TextView map = (TextView) ((ViewGroup) details.findViewById(R.id.mapview)).getChildAt(0);
        // The map view's first child is a TextView whose text gives the centre with five decimals
        // and zoom 15, taken from the resort's coordinates.
        assertEquals("Map 31.71910, 35.58990 (zoom 15)", map.getText().toString());
        // For a current stay the action button cancels the reservation; for a previous stay the
        // same button rates it.
        assertEquals(home.getString(R.string.cancel_reservation), text(details, R.id.btnReservationRate));
        details.findViewById(R.id.btnShowAll).performClick();
        settle();
        assertTrue(current(home, HOST) instanceof ReviewsFragment);
        // The details show two reviews, while the full list holds at least three; at least, since
        // the rating test adds further reviews to this chalet.
        assertTrue(loaded(current(home, HOST).getView(), R.id.recyclerView).getAdapter().getItemCount() >= 3);
    }

    @Test
    public void cancelCurrentChaletReservationShowsDeductionAndRemovesIt() {
        // a fresh user's own reservation of a free day at Olive Resort (200 a day, cancel 20 %), which
        // has no location: its details open without a map
        registerFresh();
        String token = AppController.getInstance().getApiToken();
        RestApiService api = ApiClient.getInstanceApiClient().getApiService();
        String freeDay = null;
        // Takes the first day of resort 2 whose status is "0"; freeDay stays null if every day is
        // taken.
        for (Day day : api.getRoyalResortsDetails("2").blockingFirst().getResult().getDays()) {
            if (freeDay == null && day.getStatus().equals("0")) {
                freeDay = day.getId().toString();
            }
        }
        // The booking needs a bank_transaction file part; three bytes labelled image/png are
        // enough for the request.
        MultipartBody.Part receipt = MultipartBody.Part.createFormData("bank_transaction", "receipt.png",
                RequestBody.create(MediaType.parse("image/png"), new byte[]{1, 2, 3}));
        // The booking must succeed before the UI is opened, or the current list below would not
        // show Olive Resort.
        assertTrue(api.addReservations(token, 3, 1, 2, freeDay, "50.0", receipt).blockingFirst().getSuccess());

        HomeActivity home = start(HomeActivity.class);
        View details = openChalet(home, R.id.recyclerViewFirst);
        assertEquals("Olive Resort", text(details, R.id.tvName));
        details.findViewById(R.id.btnReservationRate).performClick();
        settle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // One day at 200 with a 20 % cancellation charge gives 200 × 0.2 = 40.0, which is
        // formatted into the confirmation text.
        assertEquals(home.getString(R.string.an_amount_of_5_dinars_will_be_deducted_from_the_amount_paid_when_the_reservation_amount_is_returned_to_you, "40.0"),
                ResortTest.text(confirm, R.id.tvReservationMsg));
        assertEquals(home.getString(R.string.delete), ResortTest.text(confirm, R.id.btnDoneDialog));
        confirm.findViewById(R.id.btnDoneDialog).performClick();
        // Confirming sends the cancel request, and its success message comes back from the server.
        assertEquals("Your reservation has been cancelled", successMessage());

        // The server no longer lists the reservation as current, and a freshly opened chalets tab
        // leaves its first list without an adapter.
        assertTrue(api.myReservations(token, "3").blockingFirst().getResult().getCurrent().isEmpty());
        assertNull(((RecyclerView) openTab(start(HomeActivity.class), 1).findViewById(R.id.recyclerViewFirst)).getAdapter());
    }

    @Test
    public void ratePreviousStayAddsItToTheChaletsReviews() {
        signIn(PHONE, PASSWORD);
        HomeActivity home = start(HomeActivity.class);
        View details = openChalet(home, R.id.recyclerViewSecond);
        assertEquals(home.getString(R.string.your_rate), text(details, R.id.btnReservationRate));
        details.findViewById(R.id.btnReservationRate).performClick();
        settle();
        assertTrue(current(home, HOST) instanceof RateFragment);
        View rate = current(home, HOST).getView();
        // freshPhone adds a unique suffix, so this comment can be told apart from reviews left by
        // earlier runs.
        String comment = "Lovely stay " + freshPhone();
        ((EditText) rate.findViewById(R.id.etComment)).setText(comment);

        // Done with no star does nothing
        Dialog before = ShadowDialog.getLatestDialog();
        rate.findViewById(R.id.btnDone).performClick();
        settle();
        assertSame(before, ShadowDialog.getLatestDialog());
        assertTrue(rate.findViewById(R.id.btnDone).isEnabled());
        assertEquals("0.0", text(rate, R.id.tvRateNumber));

        ((ViewGroup) rate.findViewById(R.id.ratingUser)).getChildAt(3).performClick();
        assertEquals("4.0", text(rate, R.id.tvRateNumber));
        rate.findViewById(R.id.btnDone).performClick();
        assertEquals("Thank you for your rating", successMessage());

        // the chalet's reviews show it
        HomeActivity again = start(HomeActivity.class);
        ResortTest.openPalmChalet(again).findViewById(R.id.btnShowAll).performClick();
        settle();
        RecyclerView all = loaded(current(again, HOST).getView(), R.id.recyclerView);
        boolean shown = false;
        // Scans every review row for this run's comment and checks that its rating view describes
        // itself as 4/5.
        for (int i = 0; i < all.getAdapter().getItemCount(); i++) {
            View item = row(all, i);
            if (text(item, R.id.tvDesc).equals(comment)) {
                shown = true;
                assertEquals("4/5", item.findViewById(R.id.ratingUser).getContentDescription().toString());
            }
        }
        assertTrue(shown);
    }
}
