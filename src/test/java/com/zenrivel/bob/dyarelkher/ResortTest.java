/*
 * Robolectric tests drive HomeActivity through the resort flow: from the explore menu to the
 * chalet list, into a chalet's details with its photo viewer, services, reviews and map text, then
 * through day picking, the deposit dialog and a bank transfer with a picked receipt file. The
 * helpers chain, openResort then openPalmChalet then openDays, and each one clicks, settles and
 * checks which fragment the home nav host shows before handing back that fragment's view. After
 * booking, the test reads the reservation back through the ApiService with the stored token, then
 * reopens the day list to see the picked days marked reserved. The booking test registers a fresh
 * account, the reserved-day test signs in with PHONE, and the guest test signs nobody in.
 */
package com.zenrivel.bob.dyarelkher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenrivel.bob.dyarelkher.AppController.AppController;
import com.zenrivel.bob.dyarelkher.adapter.DayAdapter;
import com.zenrivel.bob.dyarelkher.adapter.UsersRatingAdapter;
import com.zenrivel.bob.dyarelkher.internet.ApiClient;
import com.zenrivel.bob.dyarelkher.model.reservation.CurrentPreviousReservation;
import com.zenrivel.bob.dyarelkher.model.resorts.Day;
import com.zenrivel.bob.dyarelkher.model.resorts.Rate;
import com.zenrivel.bob.dyarelkher.model.user.UserResponse;
import com.zenrivel.bob.dyarelkher.ui.activity.AuthActivity;
import com.zenrivel.bob.dyarelkher.ui.activity.HomeActivity;
import com.zenrivel.bob.dyarelkher.ui.fragment.explore.resort.ChaletDetailsFragment;
import com.zenrivel.bob.dyarelkher.ui.fragment.explore.resort.ChooseReservationDayFragment;
import com.zenrivel.bob.dyarelkher.ui.fragment.explore.resort.ResortFragment;
import com.zenrivel.bob.dyarelkher.ui.fragment.explore.resort.ReviewsFragment;
import com.zenrivel.bob.dyarelkher.ui.fragment.payment.AvailableBankFragment;
import com.zenrivel.bob.dyarelkher.ui.fragment.payment.BankTransferFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The resort: chalets, a chalet's details and reviews, reserving days with a deposit. */
public class ResortTest extends AppHarness {

    /**
     * Nav host of HomeActivity; every fragment check and view lookup here goes through
     * current(home, HOST).
     */
    private static final int HOST = R.id.host_home_fragment_activity_nav;

    /**
     * Scrolls first because findViewHolderForAdapterPosition gives null for a position with no
     * bound holder, and reading itemView would then throw NullPointerException.
     */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Throws ClassCastException if the view with that id is not a TextView, and
     * NullPointerException if the dialog has no such view.
     */
    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * Waits until an adapter is attached, then settles so the rows are laid out before row() asks
     * for them.
     */
    static RecyclerView loaded(View root, int id) {
        RecyclerView list = root.findViewById(id);
        waitFor(() -> list.getAdapter() != null);
        settle();
        return list;
    }

    /** A new account, signed in as the login screen does; returns its phone. */
    static String registerFresh() {
        String phone = freshPhone();
        UserResponse user = ApiClient.getInstanceApiClient().getApiService()
                .register("Guest " + phone, phone + "@example.com", phone, PASSWORD, "test-device").blockingFirst();
        AppController.getInstance().loginUser(user, 0);
        return phone;
    }

    /** Home, the Explore button, then the resort entry of the explore menu. */
    static View openResort(HomeActivity home) {
        home.findViewById(R.id.fabExplore).performClick();
        settle();
        // Explore opens a menu list whose row 1 is the resort entry, and the click goes to that
        // row's ivGo view, not to the row itself.
        row(loaded(current(home, HOST).getView(), R.id.recyclerView), 1).findViewById(R.id.ivGo).performClick();
        settle();
        assertTrue(current(home, HOST) instanceof ResortFragment);
        return current(home, HOST).getView();
    }

    /** Opens the first chalet (Palm Chalet) and waits for its details. */
    static View openPalmChalet(HomeActivity home) {
        row(loaded(openResort(home), R.id.recyclerView), 0).performClick();
        settle();
        assertTrue(current(home, HOST) instanceof ChaletDetailsFragment);
        View details = current(home, HOST).getView();
        // The details arrive after the fragment is shown, so this waits for the name before
        // callers read the other fields.
        waitFor(() -> text(details, R.id.tvName).equals("Palm Chalet"));
        settle();
        return details;
    }

    private static View openDays(HomeActivity home) {
        openPalmChalet(home).findViewById(R.id.btnReservation).performClick();
        settle();
        assertTrue(current(home, HOST) instanceof ChooseReservationDayFragment);
        View days = current(home, HOST).getView();
        // Called only for its wait; callers look the list up again by id.
        loaded(days, R.id.recyclerView);
        return days;
    }

    @Test
    public void resortShowsChaletsAndBanners() {
        View resort = openResort(start(HomeActivity.class));
        RecyclerView list = loaded(resort, R.id.recyclerView);
        // Two chalets and two banners, with one slider dot per banner.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Palm Chalet", text(row(list, 0), R.id.tvName));
        assertEquals("Olive Resort", text(row(list, 1), R.id.tvName));
        ViewPager banners = resort.findViewById(R.id.imageSliderViewPage);
        assertEquals(2, banners.getAdapter().getCount());
        assertEquals(2, ((ViewGroup) resort.findViewById(R.id.sliderDots)).getChildCount());
    }

    @Test
    public void carouselStopsWhenResortIsLeft() {
        HomeActivity home = start(HomeActivity.class);
        RecyclerView list = loaded(openResort(home), R.id.recyclerView);
        View chalet = row(list, 0);
        ViewPager banners = home.findViewById(R.id.imageSliderViewPage);
        // The pager is looked up while the resort is still showing; clicking the chalet leaves the
        // resort, and swipesAfterLeaving must report no page change after that.
        assertEquals(0, swipesAfterLeaving(banners, chalet::performClick));
        assertTrue(current(home, HOST) instanceof ChaletDetailsFragment);
    }

    @Test
    public void reviewWithoutClientClearsThePhotoOfTheRowItReuses() {
        HomeActivity home = start(HomeActivity.class);
        String photo = server.baseUrl().replace("/api/", "/files/gray.png");
        // The first rate has a client with that photo, and the second has no clients object at
        // all.
        List<Rate> rates = new Gson().fromJson("[{\"clients\":{\"name\":\"Sara\",\"image\":\"" + photo
                + "\"},\"rate\":4,\"comment\":\"Nice\"},{\"rate\":3,\"comment\":\"Quiet\"}]",
                new TypeToken<List<Rate>>() { }.getType());
        UsersRatingAdapter adapter = new UsersRatingAdapter(home, false, rates);
        UsersRatingAdapter.UsersRatingHolder holder = adapter.onCreateViewHolder(new FrameLayout(home), 0);
        ImageView image = holder.itemView.findViewById(R.id.ivUsersImage);
        // Gives the row a real 600×200 size before binding, so the image view is not zero-sized
        // when the first photo is loaded.
        holder.itemView.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        holder.itemView.layout(0, 0, 600, 200);
        // The same holder is bound twice: first to the rate with a photo, waiting until it shows
        // as a BitmapDrawable, then to the client-less rate, which must leave the image empty
        // rather than keep the earlier photo.
        adapter.onBindViewHolder(holder, 0);
        waitFor(() -> image.getDrawable() instanceof BitmapDrawable);
        adapter.onBindViewHolder(holder, 1);
        settle();
        assertNull(image.getDrawable());
    }

    @Test
    public void chaletDetailsShowPhotosServicesReviewsAndMap() {
        HomeActivity home = start(HomeActivity.class);
        View details = openPalmChalet(home);
        assertEquals("Dead Sea Road, Amman", text(details, R.id.tvAddress));
        assertEquals("3", text(details, R.id.tvRoomNumbers));
        assertEquals("120 " + home.getString(R.string.currency), text(details, R.id.tvAveragePerDayPrice));
        RecyclerView services = loaded(details, R.id.recyclerViewServices);
        assertEquals(2, services.getAdapter().getItemCount());
        assertEquals("Pool", text(row(services, 0), R.id.tvDesc));
        // The map view's first child is its placeholder TextView, whose text shows the camera the
        // fragment moved to: latitude 31.7191 and longitude 35.5899, printed with five decimals,
        // at zoom 15.
        TextView map = (TextView) ((ViewGroup) details.findViewById(R.id.mapview)).getChildAt(0);
        assertEquals("Map 31.71910, 35.58990 (zoom 15)", map.getText().toString());

        // a photo opens the viewer at that photo
        RecyclerView photos = loaded(details, R.id.recyclerViewPhotos);
        assertEquals(2, photos.getAdapter().getItemCount());
        // Clicking photo 1 opens a dialog whose content's first child is a ViewPager over both
        // photos, opened at page 1.
        row(photos, 1).findViewById(R.id.ivImage).performClick();
        settle();
        Dialog viewer = ShadowDialog.getLatestDialog();
        ViewPager pager = (ViewPager) ((ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        viewer.dismiss();

        // the first two reviews here, all of them behind Show all
        RecyclerView reviews = loaded(details, R.id.recyclerViewReview);
        // Details list only two reviews; Show all opens ReviewsFragment with at least three, the
        // third at index 2.
        assertEquals(2, reviews.getAdapter().getItemCount());
        assertEquals("Clean and quiet place.", text(row(reviews, 0), R.id.tvDesc));
        assertEquals("Great pool and friendly staff.", text(row(reviews, 1), R.id.tvDesc));
        details.findViewById(R.id.btnShowAll).performClick();
        settle();
        assertTrue(current(home, HOST) instanceof ReviewsFragment);
        RecyclerView all = loaded(current(home, HOST).getView(), R.id.recyclerView);
        assertTrue(all.getAdapter().getItemCount() >= 3);
        assertEquals("Good value for a weekend.", text(row(all, 2), R.id.tvDesc));
    }

    @Test
    public void reserveTwoDaysPaysTheDepositByBankTransfer() throws IOException {
        registerFresh();
        HomeActivity home = start(HomeActivity.class);
        // The leading space matches the "<amount> <currency>" form of the total text.
        String currency = " " + home.getString(R.string.currency);
        View screen = openDays(home);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        List<Day> days = ((DayAdapter) list.getAdapter()).getDayList();
        List<Integer> picked = new ArrayList<>();
        double total = 0;
        // Scans in list order and clicks the first two days whose status is "0", summing their
        // prices; for example, prices "120" and "150" give a total of 270.0, so tvTotal must read
        // "270.0" plus the currency, because concatenating a double prints the ".0".
        for (int i = 0; i < days.size() && picked.size() < 2; i++) {
            if (days.get(i).getStatus().equals("0")) {
                row(list, i).performClick();
                picked.add(days.get(i).getId());
                total += Double.parseDouble(days.get(i).getPrice());
            }
        }
        assertEquals(2, picked.size());
        assertEquals(total + currency, text(screen, R.id.tvTotal));

        // deposit = total x reservation percentage (20) / 100
        double deposit = Math.round(total * 20) / 100.0;
        screen.findViewById(R.id.btnConfirm).performClick();
        settle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The expected message is the resource string formatted with the deposit and currency, for
        // example "54.0" followed by the currency.
        assertEquals(home.getString(R.string.to_confirm_your_reservation_you_must_pay_an_amount_in_advance, deposit + currency),
                text(confirm, R.id.tvReservationMsg));
        confirm.findViewById(R.id.btnDoneDialog).performClick();
        settle();
        assertTrue(current(home, HOST) instanceof BankTransferFragment);

        // choose a bank, then attach the receipt from the picker
        current(home, HOST).getView().findViewById(R.id.tvShowAvailableBank).performClick();
        settle();
        assertTrue(current(home, HOST) instanceof AvailableBankFragment);
        View banks = current(home, HOST).getView();
        // Ticks the first bank's checkbox, and Done returns to the transfer screen.
        row(loaded(banks, R.id.recyclerView), 0).findViewById(R.id.cbBankTransfer).performClick();
        banks.findViewById(R.id.btnDone).performClick();
        settle();
        assertTrue(current(home, HOST) instanceof BankTransferFragment);
        View transfer = current(home, HOST).getView();
        transfer.findViewById(R.id.containerAttachBankTransfer).performClick();
        // The attach area starts an ACTION_PICK for a result, and the test answers that request
        // below.
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // Writes a small file to the cache directory and hands its file Uri back as the picker's
        // RESULT_OK data.
        File receipt = new File(home.getCacheDir(), "receipt.png");
        try (FileOutputStream out = new FileOutputStream(receipt)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        }
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(receipt)));
        settle();
        transfer.findViewById(R.id.btnConfirm).performClick();
        // Waits for the success dialog, which carries tvTitleSuccessMsg.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tvTitleSuccessMsg) != null);
        assertTrue(dialogMessage().contains("Reservation number"));

        // the stand-in keeps those days and that deposit
        String token = AppController.getInstance().getApiToken();
        // A freshly registered account is used so that exactly one current reservation exists, the
        // one just made.
        List<CurrentPreviousReservation> mine = ApiClient.getInstanceApiClient().getApiService()
                .myReservations(token, "3").blockingFirst().getResult().getCurrent();
        assertEquals(1, mine.size());
        assertEquals(deposit, Double.parseDouble(mine.get(0).getPriceDeposit()), 0.001);
        assertTrue(deposit > 0);
        List<Integer> stored = new ArrayList<>();
        for (Day day : ApiClient.getInstanceApiClient().getApiService()
                .getReservationsDetails(token, mine.get(0).getId().toString()).blockingFirst().getResult().getDays()) {
            stored.add(day.getId());
        }
        // List.equals also compares order, so the stored days must come back in the order they
        // were picked.
        assertEquals(picked, stored);

        // and the days now show as reserved
        HomeActivity again = start(HomeActivity.class);
        RecyclerView after = loaded(openDays(again), R.id.recyclerView);
        List<Day> now = ((DayAdapter) after.getAdapter()).getDayList();
        for (int i = 0; i < now.size(); i++) {
            if (picked.contains(now.get(i).getId())) {
                // Each picked day must now have status "1" and show its ivReserved mark.
                assertEquals("1", now.get(i).getStatus());
                assertEquals(View.VISIBLE, row(after, i).findViewById(R.id.ivReserved).getVisibility());
            }
        }
    }

    @Test
    public void reservedDayCannotBePickedAndConfirmWithoutADayShowsItsMessage() {
        signIn(PHONE, PASSWORD);
        HomeActivity home = start(HomeActivity.class);
        View screen = openDays(home);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        List<Day> days = ((DayAdapter) list.getAdapter()).getDayList();
        int reserved = 0;
        // Finds the first day with status "1"; the list must contain one, or get() runs past the
        // end and the test fails with an exception.
        while (!days.get(reserved).getStatus().equals("1")) {
            reserved++;
        }
        row(list, reserved).performClick();
        settle();
        // A reserved day ignores the click: it stays unchecked and the total stays at "0.0" plus
        // the currency.
        assertFalse(days.get(reserved).isChecked());
        assertEquals("0.0 " + home.getString(R.string.currency), text(screen, R.id.tvTotal));

        screen.findViewById(R.id.btnConfirm).performClick();
        settle();
        // With no day picked, Confirm shows this message and keeps the day screen.
        assertEquals(home.getString(R.string.you_must_choose_one_of_the_days_to_make_your_reservation),
                dialogMessage());
        assertTrue(current(home, HOST) instanceof ChooseReservationDayFragment);
    }

    @Test
    public void guestIsAskedToLogInBeforeReserving() {
        HomeActivity home = start(HomeActivity.class);
        // Nobody is signed in here, so the reservation button shows the please-login dialog
        // instead of navigating.
        openPalmChalet(home).findViewById(R.id.btnReservation).performClick();
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.please_login_first), text(dialog, R.id.tvTitleSuccessMsg));
        assertTrue(current(home, HOST) instanceof ChaletDetailsFragment);
        dialog.findViewById(R.id.btnDoneDialog).performClick();
        // Done in that dialog starts AuthActivity.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(AuthActivity.class.getName(), next.getComponent().getClassName());
    }
}
