/*
 * Drives the home screen's explore section and trips schedule through their real fragments,
 * against the backend server that AppHarness starts in-process. Each test starts HomeActivity,
 * reaches a screen by tapping the same views a user would, then reads views of the fragment the
 * nav host currently shows. Helpers keep the looper moving until network replies have been bound
 * into lists, so a row or text is read only after it has arrived. The same helpers are used to
 * check what leaves the app: started intents, dialogs, toasts and the snackbar.
 */
package com.zenrivel.bob.dyarelkher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.zenrivel.bob.dyarelkher.model.branches.BranchesData;
import com.zenrivel.bob.dyarelkher.ui.activity.HomeActivity;
import com.zenrivel.bob.dyarelkher.ui.fragment.explore.ExploreFragment;
import com.zenrivel.bob.dyarelkher.ui.fragment.explore.archive.ArchivePhotosFragment;
import com.zenrivel.bob.dyarelkher.ui.fragment.explore.archive.ViewArchivePhotosFragment;
import com.zenrivel.bob.dyarelkher.ui.fragment.explore.branch.OurBranchesFragment;
import com.zenrivel.bob.dyarelkher.ui.fragment.explore.branch.ViewBranchFragment;
import com.zenrivel.bob.dyarelkher.ui.fragment.explore.guide.GuideExploreFragment;
import com.zenrivel.bob.dyarelkher.ui.fragment.explore.guide.ViewGuideExplorePdfFragment;
import com.zenrivel.bob.dyarelkher.ui.fragment.explore.news.OurNewsFragment;
import com.zenrivel.bob.dyarelkher.ui.fragment.explore.news.ViewNewsDetailsFragment;
import com.zenrivel.bob.dyarelkher.ui.fragment.explore.resort.ResortFragment;
import com.zenrivel.bob.dyarelkher.ui.fragment.trips.TripsScheduleFragment;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The explore menu, branches, photo archive, guides, news and the trips schedule. */
public class ExploreTest extends AppHarness {

    /**
     * The nav host inside HomeActivity; current() and nav() resolve the shown fragment and the
     * navigation controller through it.
     */
    private static final int HOST = R.id.host_home_fragment_activity_nav;
    /**
     * Set by openExplore or by the trips test before any helper reads it. JUnit makes a new
     * instance for each test, so no activity carries over between tests.
     */
    private HomeActivity home;

    /** Opens the home screen, taps the explore button and, for entry >= 0, that entry's go button. */
    private void openExplore(int entry) {
        home = start(HomeActivity.class);
        home.findViewById(R.id.fabExplore).performClick();
        settle();
        assertTrue(current(home, HOST) instanceof ExploreFragment);
        // A negative entry stays on the explore menu. The menu rows are, in order, branches,
        // resort, photo archive, guides and news, as exploreEntriesOpenTheirScreens checks.
        if (entry >= 0) {
            row(R.id.recyclerView, entry).findViewById(R.id.ivGo).performClick();
            settle();
        }
    }

    /**
     * The cast is unchecked, so the caller's declared type decides the view type, and a mismatch
     * fails only at the caller's use. Lookups go through the current fragment's view, so views
     * attached to the activity itself, such as the snackbar, need home.findViewById.
     */
    @SuppressWarnings("unchecked")
    private <T extends View> T view(int id) {
        return (T) current(home, HOST).requireView().findViewById(id);
    }

    /**
     * Reads from the current fragment. The inherited text(View, int) reads under any view, such as
     * a list row.
     */
    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /** The row at a position of a list on the current screen, once it is shown. */
    private View row(int listId, int position) {
        RecyclerView list = view(listId);
        // The first wait covers the network reply. A list with too few items, such as two for
        // position 2, keeps waiting until waitFor times out after ten seconds.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        // Scrolling alone does not bind a holder; that needs a layout pass. await moves the looper
        // clock forward, which runs that pass.
        list.scrollToPosition(position);
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Depth-first, parent before children, returning the first view of the type or null. The
     * viewer relies on its dialog holding one ViewPager.
     */
    private static <T> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The image viewer's pager, after a photo was tapped. */
    private static ViewPager viewer() {
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog must be showing. Callers dismiss the viewer after use so a later check
        // of the latest dialog sees a fresh one.
        assertTrue(dialog.isShowing());
        return find(dialog.getWindow().getDecorView(), ViewPager.class);
    }

    private Intent nextStarted() {
        // Each call takes the next started intent off the shadow's queue, so a second call sees a
        // later start. It returns null when nothing was started.
        return shadowOf(home).getNextStartedActivity();
    }

    private void openBranch(int position, String title) {
        openExplore(0);
        assertTrue(current(home, HOST) instanceof OurBranchesFragment);
        row(R.id.recyclerView, position).performClick();
        settle();
        assertTrue(current(home, HOST) instanceof ViewBranchFragment);
        // The name comes in with the branch details over the network, so the test waits for it
        // instead of reading it at once.
        await(() -> title.equals(text(R.id.tvBranchName)));
    }

    @Test
    public void exploreEntriesOpenTheirScreens() {
        openExplore(-1);
        // The order must match the menu rows, because row i is tapped for screens[i].
        Class<?>[] screens = {OurBranchesFragment.class, ResortFragment.class, ArchivePhotosFragment.class,
                GuideExploreFragment.class, OurNewsFragment.class};
        for (int i = 0; i < screens.length; i++) {
            // The list is looked up again each round, since going back builds the explore
            // fragment's view anew.
            row(R.id.recyclerView, i).findViewById(R.id.ivGo).performClick();
            settle();
            assertTrue(screens[i].getSimpleName(), screens[i].isInstance(current(home, HOST)));
            view(R.id.ivBack).performClick();
            settle();
            assertTrue(current(home, HOST) instanceof ExploreFragment);
        }
    }

    @Test
    public void branchShowsAddressPhonesWhatsappPhotosAndMap() {
        openBranch(0, "Amman - Main branch");
        assertEquals("Amman - Main branch", text(R.id.tvTitleToolbar));
        assertEquals("Mecca Street 12, Amman", text(R.id.tvAddress));
        assertEquals("962790000001", text(R.id.tvWhatsappNumber));
        assertFalse(((SwipeRefreshLayout) view(R.id.swipeRefresh)).isRefreshing());

        View phone = row(R.id.recyclerViewNumbers, 1);
        assertEquals("+962 6 500 0002", text(phone, R.id.tvNumber));
        // The dial URI is "tel:" plus the number exactly as the row shows it, spaces included.
        phone.findViewById(R.id.containerNumber).performClick();
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+962 6 500 0002", dial.getDataString());

        view(R.id.containerWhatsapp).performClick();
        Intent chat = nextStarted();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals("https://wa.me/962790000001", chat.getDataString());

        // Tapping the second photo opens the viewer on page 1 of the branch's two photos.
        row(R.id.recyclerViewPhotos, 1).findViewById(R.id.ivImage).performClick();
        ViewPager pager = viewer();
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        ShadowDialog.getLatestDialog().dismiss();

        // the map stand-in is centred on the branch as a fixed preview; Locate opens a maps app there
        GoogleMap[] map = new GoogleMap[1];
        ((MapView) view(R.id.mapview)).getMapAsync(m -> map[0] = m);
        // The map callback runs on the looper, so settle is needed before map[0] is set. The
        // one-slot array lets the lambda store it.
        settle();
        assertEquals(31.9539, map[0].getCameraPosition().target.latitude, 1e-9);
        assertEquals(35.9106, map[0].getCameraPosition().target.longitude, 1e-9);
        // A zero delta means the zoom must be exactly 15.
        assertEquals(15f, map[0].getCameraPosition().zoom, 0f);
        assertFalse(map[0].getUiSettings().isScrollGesturesEnabled());
        view(R.id.btnLocate).performClick();
        // The geo URI repeats the branch coordinates both as the location and as the query.
        assertEquals("geo:31.9539,35.9106?q=31.9539,35.9106", nextStarted().getDataString());
    }

    @Test
    public void tappingWhatsappOfBranchWithoutNumberShowsMessageAndOpensNothing() {
        openBranch(1, "Irbid branch");
        view(R.id.containerWhatsapp).performClick();
        settle();
        // Null means the tap started no activity at all.
        assertNull(nextStarted());
        // The snackbar is attached to the activity's view tree, not the fragment's, so it is
        // looked up through home.
        TextView snackbar = home.findViewById(R.id.snackbar_text);
        assertEquals(home.getString(R.string.please_check_internet), snackbar.getText().toString());
    }

    @Test
    public void branchGoneFromServerShowsErrorAndStopsSpinner() {
        openExplore(0);
        // Id 999 is one the test expects the server not to know. The title set here never reaches
        // tvBranchName, so the name comes only from the server reply.
        BranchesData gone = new BranchesData();
        gone.setId(999);
        gone.setTitle("Closed branch");
        Bundle bundle = new Bundle();
        bundle.putSerializable("branches", gone);
        // Navigates straight to the details screen with the bundle key "branches", skipping the
        // list, so the fragment loads the unknown id.
        nav(home, HOST).navigate(R.id.action_ourBranchesFragment_to_viewBranchFragment, bundle);
        settle();
        String error = home.getString(R.string.something_went_wrong);
        await(() -> error.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(((SwipeRefreshLayout) view(R.id.swipeRefresh)).isRefreshing());
        assertEquals("", text(R.id.tvBranchName));
    }

    @Test
    public void photoArchiveShowsAlbumsTheirPhotosAndTheViewer() {
        openExplore(2);
        View album = row(R.id.recyclerView, 0);
        assertEquals("Hajj 1446", text(album, R.id.tvTitle));
        // The album row shows 3 here, and the viewer below holds three pages.
        assertEquals("3", text(album, R.id.tvDesc));
        album.performClick();
        settle();
        assertTrue(current(home, HOST) instanceof ViewArchivePhotosFragment);
        assertEquals("Hajj 1446", text(R.id.tvTitleToolbar));
        row(R.id.recyclerView, 2).findViewById(R.id.ivImage).performClick();
        ViewPager pager = viewer();
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void guidePdfIsDownloadedAndShown() {
        openExplore(3);
        View guide = row(R.id.recyclerView, 0);
        assertEquals("Hajj guide", text(guide, R.id.tvTitle));
        guide.performClick();
        settle();
        assertTrue(current(home, HOST) instanceof ViewGuideExplorePdfFragment);
        assertEquals("Hajj guide", text(R.id.tvTitleToolbar));
        PDFView pdf = view(R.id.idPDFView);
        // Downloading and rendering the PDF happen off the test's thread. The wait ends when the
        // first page count is known, then the exact count is checked.
        await(() -> pdf.getPageCount() > 0);
        assertEquals(2, pdf.getPageCount());
        settle();
        // The loading dialog must be closed once the PDF is shown.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void guideWhosePdfCannotBeDownloadedShowsMessage() {
        openExplore(3);
        View missing = row(R.id.recyclerView, 2);
        assertEquals("Ziyarah guide", text(missing, R.id.tvTitle));
        missing.performClick();
        settle();
        await(() -> "Failed to load PDF".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, ((PDFView) view(R.id.idPDFView)).getPageCount());
        // The failure path must close the loading dialog as well as show the toast.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void newsListDetailsAndShare() {
        openExplore(4);
        View item = row(R.id.recyclerView, 0);
        assertEquals("Hajj registration is open", text(item, R.id.tvTitle));
        assertEquals("2026-01-10", text(item, R.id.tvDate));
        item.performClick();
        settle();
        assertTrue(current(home, HOST) instanceof ViewNewsDetailsFragment);
        // The details screen loads the item again, so it waits for the title before checking the
        // other fields.
        await(() -> "Hajj registration is open".equals(text(R.id.tvTitle)));
        assertEquals("2026-01-10", text(R.id.tvDate));
        assertEquals("Registration for the coming Hajj season is now open at all our branches.",
                text(R.id.tvDesc).trim());
        row(R.id.recyclerView, 1).findViewById(R.id.ivImage).performClick();
        assertEquals(1, viewer().getCurrentItem());
        ShadowDialog.getLatestDialog().dismiss();

        view(R.id.ivShare).performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent in its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("http://play.google.com/store/apps/details?id=" + home.getPackageName(),
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void tripsScheduleShowsTripsAndRefreshesOnPull() {
        home = start(HomeActivity.class);
        // The bottom navigation item has the same id as its destination fragment.
        home.findViewById(R.id.tripsScheduleFragment).performClick();
        settle();
        assertTrue(current(home, HOST) instanceof TripsScheduleFragment);

        View first = row(R.id.recyclerView, 0);
        assertEquals("Amman", text(first, R.id.tvFrom));
        assertEquals("Jeddah", text(first, R.id.tvTo));
        // Expects the label, a space, a tab and a space, then a yyyy-mm-dd date and a second date
        // whose year begins with 14.
        assertTrue(text(first, R.id.tvDate), text(first, R.id.tvDate).matches(
                home.getString(R.string.trip_date_) + " \t \\d{4}-\\d\\d-\\d\\d 14\\d\\d-\\d\\d-\\d\\d"));
        assertEquals(home.getString(R.string.take_off_time_) + " \t 08:30", text(first, R.id.tvTimeTakeOff));
        assertEquals(home.getString(R.string.landing_time_) + " \t 12:45", text(first, R.id.tvTimeLanding));
        assertEquals("300 " + home.getString(R.string.currency), text(first, R.id.tvTripCost));
        // The flight label is followed by two spaces, unlike the tab-separated labels above.
        assertEquals(home.getString(R.string.flight_number) + "  DK101", text(first, R.id.tvTripNumber));
        TextView status = first.findViewById(R.id.tvTripStatus);
        assertEquals("On time", status.getText().toString());
        assertEquals(home.getColor(R.color.colorGreenStatus), status.getCurrentTextColor());
        TextView delayed = row(R.id.recyclerView, 1).findViewById(R.id.tvTripStatus);
        assertEquals("Delayed", delayed.getText().toString());
        assertEquals(home.getColor(R.color.colorRedBan), delayed.getCurrentTextColor());

        RecyclerView list = view(R.id.recyclerView);
        // Kept so the wait below can tell when the screen has replaced its adapter with one built
        // from the new reply.
        RecyclerView.Adapter<?> before = list.getAdapter();
        SwipeRefreshLayout swipe = view(R.id.swipeRefresh);
        // SwipeRefreshLayout starts a pull only when its child cannot scroll further up, so the
        // list goes back to the top first.
        list.scrollToPosition(0);
        settle();
        pullDown(swipe);
        assertTrue(swipe.isRefreshing());
        // The drag only turns the spinner on; the listener is called directly here to start the
        // reload.
        refreshListener(swipe).onRefresh();
        // Both must hold: a new adapter shows the reload finished, and the spinner stops after it.
        await(() -> list.getAdapter() != before && !swipe.isRefreshing());
        assertEquals(3, list.getAdapter().getItemCount());
    }

    /**
     * The listener the screen set. SwipeRefreshLayout calls it when its spinner's view animation ends, which
     * needs real drawing that Robolectric doesn't do.
     */
    private static SwipeRefreshLayout.OnRefreshListener refreshListener(SwipeRefreshLayout swipe) {
        try {
            // mListener is a private field of SwipeRefreshLayout, read by reflection. If it were
            // renamed, the test would fail here with an AssertionError.
            Field field = SwipeRefreshLayout.class.getDeclaredField("mListener");
            field.setAccessible(true);
            return (SwipeRefreshLayout.OnRefreshListener) field.get(swipe);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A finger dragged down from the top of the view, far enough to start a refresh. */
    private static void pullDown(View view) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        // The touch starts 10 px below the top, in the middle of the view's width.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves of 60 px each, 16 ms apart, bring the finger to 610 px, a 600 px drag.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, 10 + i * 60, 0));
        }
        // Lifting at the last move's position ends the gesture, and the layout decides whether to
        // refresh from the drag distance.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, 610, 0));
    }
}
