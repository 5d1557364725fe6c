/*
 * Robolectric tests for the packages flow: browsing the bottom bar's packages tab, program and
 * hotel details, and reserving by cash or bank transfer. view and shown read from the current
 * fragment's view. row, showing, dialogWith and successDialog poll with await until a row, a
 * fragment or a dialog is present. openUmrahDetails, pickPriceAndTrip and pay run in that order to
 * reach the payment step. signInFresh registers a new phone, so each reserving test starts with no
 * Umrah reservations. Results are checked both on screen and through myPackages, which reads the
 * user's reservations straight from the server.
 */
package com.zenrivel.bob.dyarelkher;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.zenrivel.bob.dyarelkher.AppController.AppController;
import com.zenrivel.bob.dyarelkher.internet.ApiClient;
import com.zenrivel.bob.dyarelkher.model.packages.MakeHotels;
import com.zenrivel.bob.dyarelkher.model.reservation.HijjOmra;
import com.zenrivel.bob.dyarelkher.model.reservation.MyReservations;
import com.zenrivel.bob.dyarelkher.ui.activity.AuthActivity;
import com.zenrivel.bob.dyarelkher.ui.activity.HomeActivity;
import com.zenrivel.bob.dyarelkher.ui.fragment.packages.HotelPackageDetailsFragment;
import com.zenrivel.bob.dyarelkher.ui.fragment.packages.PackageLevelFragment;
import com.zenrivel.bob.dyarelkher.ui.fragment.packages.PackageReservationFragment;
import com.zenrivel.bob.dyarelkher.ui.fragment.packages.PackagesFragment;
import com.zenrivel.bob.dyarelkher.ui.fragment.packages.ViewPackageDetailsFragment;
import com.zenrivel.bob.dyarelkher.ui.fragment.payment.AvailableBankFragment;
import com.zenrivel.bob.dyarelkher.ui.fragment.payment.BankTransferFragment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Packages: browse, program details, hotels, reserve by cash or by bank transfer. */
public class PackagesTest extends AppHarness {

    private static final int HOST = R.id.host_home_fragment_activity_nav;

    // ---- small helpers

    private static View view(HomeActivity home, int id) {
        // requireView throws while the current fragment has no view, so callers wait with showing
        // before looking anything up.
        return current(home, HOST).requireView().findViewById(id);
    }

    private static String shown(HomeActivity home, int id) {
        // findViewById on a view with the same id returns that view, so text can read the found
        // view itself.
        return text(view(home, id), id);
    }

    /** Row of a list once it is laid out. */
    private static View row(RecyclerView list, int position) {
        // Polls until the row is bound instead of settling once, because list replies arrive
        // asynchronously.
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void showing(HomeActivity home, Class<? extends Fragment> type) {
        await(() -> type.isInstance(current(home, HOST)) && current(home, HOST).getView() != null);
    }

    /** The last shown dialog that holds the given view. */
    private static Dialog dialogWith(int id) {
        await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // The latest dialog may be an older one already dismissed, so it must also be showing
            // and hold the given view.
            return d != null && d.isShowing() && d.findViewById(id) != null;
        });
        return ShadowDialog.getLatestDialog();
    }

    private static String str(int id) {
        return AppController.getInstance().getString(id);
    }

    private static void signInFresh() {
        // Registers with the password "secret1" and signs in with the same phone and password, so
        // this user owns no reservations yet.
        String phone = freshPhone();
        ApiClient.getInstanceApiClient().getApiService()
                .register("Package Tester", phone + "@example.com", phone, "secret1", "test-device").blockingFirst();
        signIn(phone, "secret1");
    }

    private static MyReservations myPackages() {
        // Reads the signed-in user's reservation lists directly through the API, with the token
        // AppController holds.
        return ApiClient.getInstanceApiClient().getApiService()
                .myReservations(AppController.getInstance().getApiToken(), "1").blockingFirst().getResult();
    }

    /** The bottom bar's packages tab. */
    private static RecyclerView openPackages(HomeActivity home) {
        home.findViewById(R.id.packagesFragment).performClick();
        showing(home, PackagesFragment.class);
        return (RecyclerView) view(home, R.id.recyclerView);
    }

    /** Umrah on the packages tab: its package has one program, whose details open at once. */
    private static void openUmrah(HomeActivity home) {
        RecyclerView list = (RecyclerView) view(home, R.id.recyclerView);
        // The tab's first (Hajj) list has arrived, so its reply can't land after Umrah's.
        await(() -> list.findViewHolderForAdapterPosition(0) != null
                && text(list.findViewHolderForAdapterPosition(0).itemView, R.id.tvDesc).equals("Hajj season"));
        view(home, R.id.rbUmrah).performClick();
        // Waits until the list holds exactly one row reading Ramadan Umrah, so the Hajj rows bound
        // before are no longer checked.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1
                && list.findViewHolderForAdapterPosition(0) != null
                && text(list.findViewHolderForAdapterPosition(0).itemView, R.id.tvDesc).equals("Ramadan Umrah"));
        row(list, 0).findViewById(R.id.btnMoreDetails).performClick();
        showing(home, ViewPackageDetailsFragment.class);
        // The details toolbar shows the program's title, which differs from the package's
        // description in the list.
        await(() -> shown(home, R.id.tvTitleToolbar).equals("Umrah - last ten nights"));
    }

    private static HomeActivity openUmrahDetails() {
        HomeActivity home = start(HomeActivity.class);
        openPackages(home);
        openUmrah(home);
        return home;
    }

    /** Reserve on the details, then a price in the sheet and a trip. */
    private static void pickPriceAndTrip(HomeActivity home, int price) {
        view(home, R.id.btnReservation).performClick();
        showing(home, PackageReservationFragment.class);
        // The price field opens a bottom sheet; price is the row index picked in it, and Done
        // closes the sheet only once a price is chosen.
        view(home, R.id.containerPrice).performClick();
        Dialog sheet = dialogWith(R.id.recyclerViewBottomSheet);
        row(sheet.findViewById(R.id.recyclerViewBottomSheet), price).performClick();
        sheet.findViewById(R.id.btnDoneBottomSheet).performClick();
        settle();
        assertFalse(sheet.isShowing());
        // The first trip row is picked on the reservation screen, which enables Pay.
        row((RecyclerView) view(home, R.id.recyclerView), 0).performClick();
        settle();
    }

    /** Pay, then the given option in the payment dialog, then its Confirm. */
    private static void pay(HomeActivity home, int option) {
        view(home, R.id.btnPay).performClick();
        // containerCash marks the payment dialog, telling it apart from other dialogs.
        Dialog payment = dialogWith(R.id.containerCash);
        payment.findViewById(option).performClick();
        payment.findViewById(R.id.btnConfirm).performClick();
    }

    private static Dialog successDialog() {
        await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // The text is also required non-empty, since the dialog can show before its title is
            // set from the server's reply.
            return d != null && d.isShowing() && d.findViewById(R.id.tvTitleSuccessMsg) != null
                    && !text(d.getWindow().getDecorView(), R.id.tvTitleSuccessMsg).isEmpty();
        });
        return ShadowDialog.getLatestDialog();
    }

    // ---- jobs

    @Test
    public void browseHajjOpensProgramsAndUmrahOpensDetails() {
        HomeActivity home = start(HomeActivity.class);
        RecyclerView list = openPackages(home);
        // Hajj is checked at first: the one Hajj package, which has two programs
        View hajj = row(list, 0);
        // The count is read after row(list, 0), which has waited for the list to bind.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Hajj season", text(hajj, R.id.tvDesc));
        // The row's name joins the packages_1 string and "Hajj" with a space.
        assertEquals(str(R.string.packages_1) + " Hajj", text(hajj, R.id.tvName));
        hajj.findViewById(R.id.btnMoreDetails).performClick();
        showing(home, PackageLevelFragment.class);
        RecyclerView programs = (RecyclerView) view(home, R.id.recyclerView);
        assertEquals("Hajj season", shown(home, R.id.tvTitleToolbar));
        assertEquals("Hajj VIP", text(row(programs, 1), R.id.tvName));
        assertEquals(2, programs.getAdapter().getItemCount());
        row(programs, 1).findViewById(R.id.btnMoreDetails).performClick();
        showing(home, ViewPackageDetailsFragment.class);
        await(() -> shown(home, R.id.tvTitleToolbar).equals("Hajj VIP"));

        // back to the list, then Umrah
        home.onBackPressed();
        home.onBackPressed();
        showing(home, PackagesFragment.class);
        openUmrah(home);
    }

    @Test
    public void programDetailsShowDescriptionDurationPricesAndTrips() {
        HomeActivity home = openUmrahDetails();
        assertEquals("The last ten nights of Ramadan in Makkah and Madinah.",
                shown(home, R.id.tvAboutPackage).trim());
        assertEquals("10 days", shown(home, R.id.tvPackageTime));
        RecyclerView prices = (RecyclerView) view(home, R.id.recyclerViewReservationPrices);
        assertEquals(2, prices.getAdapter().getItemCount());
        // the Umrah package is priced in dollars (currency type 2)
        assertEquals("Double room", text(row(prices, 1), R.id.tvName));
        assertEquals("1450 " + str(R.string.currency_dollar), text(row(prices, 1), R.id.tvPrice));
        RecyclerView trips = (RecyclerView) view(home, R.id.recyclerViewAvailableTrips);
        assertEquals(1, trips.getAdapter().getItemCount());
        View trip = row(trips, 0);
        assertEquals("Amman", text(trip, R.id.tvFrom));
        assertEquals("Jeddah", text(trip, R.id.tvTo));
        assertTrue(text(trip, R.id.tvTripNumber).endsWith("DK310"));
        // Trip costs use the package's currency as well, here dollars.
        assertEquals("150 " + str(R.string.currency_dollar), text(trip, R.id.tvTripCost));
    }

    @Test
    public void hotelDetailsShowPhotosMapAndLocate() {
        HomeActivity home = openUmrahDetails();
        view(home, R.id.tvShowDetailsMakka).performClick();
        showing(home, HotelPackageDetailsFragment.class);
        assertEquals(str(R.string.makkah_hotel), shown(home, R.id.tvTitleToolbar));
        assertEquals("Al Safwa Tower", shown(home, R.id.tvHotelName));
        assertEquals("150 m", shown(home, R.id.tvHotelDistance));
        assertEquals("Ibrahim Al Khalil St, Makkah", shown(home, R.id.tvAddress));

        // the map stand-in is centred on the hotel
        ViewGroup map = (ViewGroup) view(home, R.id.mapview);
        // Waits until the map text holds the hotel's coordinates with five decimals, showing the
        // map was centred after the data arrived.
        await(() -> ((TextView) map.getChildAt(0)).getText().toString().contains("21.41990, 39.82620"));

        // the second photo opens the viewer on that photo
        RecyclerView photos = (RecyclerView) view(home, R.id.recyclerViewPhotos);
        assertEquals(2, photos.getAdapter().getItemCount());
        row(photos, 1).findViewById(R.id.ivImage).performClick();
        Dialog viewer = ShadowDialog.getLatestDialog();
        assertTrue(viewer.isShowing());
        // The viewer's content is a ViewPager holding every photo, opened at the tapped one, index
        // 1.
        ViewPager pager = (ViewPager) ((ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        viewer.dismiss();

        view(home, R.id.btnLocate).performClick();
        Intent maps = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, maps.getAction());
        // The geo URI carries the raw coordinates both as centre and as query, so an external maps
        // app opens on the hotel.
        assertEquals("geo:21.4199,39.8262?q=21.4199,39.8262", maps.getData().toString());
    }

    @Test
    public void hotelWhoseCoordinatesDoNotParseHasNoMap() {
        HomeActivity home = start(HomeActivity.class);
        // an empty latitude, then none at all
        for (String latitude : new String[]{"\"google_lat\":\"\",", ""}) {
            // Gson builds the hotel as a server reply would, so the screen receives the broken
            // coordinates.
            MakeHotels hotel = new Gson().fromJson("{\"title\":\"Old Hotel\",\"distance_to_haram\":\"1 km\","
                    + "\"hotel_address\":\"Makkah\",\"images\":[]," + latitude + "\"google_lag\":\"39.8\"}", MakeHotels.class);
            // the bundle that the program details' Makkah button builds
            Bundle bundle = new Bundle();
            bundle.putString("from", str(R.string.makkah_hotel));
            bundle.putSerializable("makka", hotel);
            // Navigates straight to the hotel screen with the bundle, so no server data is needed.
            nav(home, HOST).navigate(R.id.hotelPackageDetailsFragment, bundle);
            settle();
            showing(home, HotelPackageDetailsFragment.class);
            assertEquals("Old Hotel", shown(home, R.id.tvHotelName));
            view(home, R.id.btnLocate).performClick();
            settle();
            assertEquals(str(R.string.there_is_no_map_here), ShadowToast.getTextOfLatestToast());
            // Locate only toasts, it starts no activity; ShadowToast.reset clears the toast, so
            // the second variant can't pass on the first one's message.
            assertNull(shadowOf(home).getNextStartedActivity());
            ShadowToast.reset();
        }
    }

    @Test
    public void reserveWithCash() {
        signInFresh();
        HomeActivity home = openUmrahDetails();
        pickPriceAndTrip(home, 0);
        // Sheet row 0 is Triple room at 1200; the total adds the trip and shows 1200.0 dollars.
        assertEquals("1200", shown(home, R.id.tvPrice));
        assertEquals("Triple room", shown(home, R.id.tvChooseReservationPrice));
        assertEquals("1200.0 " + str(R.string.currency_dollar), shown(home, R.id.tvTotal));
        assertTrue(view(home, R.id.btnPay).isEnabled());

        // the server's social allows cash, so the payment dialog comes; Confirm needs a choice
        view(home, R.id.btnPay).performClick();
        Dialog payment = dialogWith(R.id.containerCash);
        payment.findViewById(R.id.btnConfirm).performClick();
        settle();
        // Confirm with no option chosen keeps the dialog open and sends nothing.
        assertTrue(payment.isShowing());
        payment.findViewById(R.id.containerCash).performClick();
        payment.findViewById(R.id.btnConfirm).performClick();

        Dialog success = successDialog();
        assertFalse(payment.isShowing());
        assertTrue(text(success.getWindow().getDecorView(), R.id.tvTitleSuccessMsg)
                .contains("Umrah - last ten nights (Triple room)"));
        List<HijjOmra> omra = myPackages().getOmra();
        assertEquals(1, omra.size());
        assertEquals("Triple room", omra.get(0).getProgramPrices().getTitle());
        assertEquals("DK310", omra.get(0).getTravels().getTravelNumber());
        // A cash reservation is stored with no bank.
        assertNull(omra.get(0).getBanks());

        // Done goes back to a fresh home
        success.findViewById(R.id.btnDoneDialog).performClick();
        // Done on the success dialog starts HomeActivity again.
        assertEquals(HomeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void sheetDoneWithoutPriceAndPayWithoutChoicesDoNothing() {
        signIn(PHONE, PASSWORD);
        HomeActivity home = openUmrahDetails();
        view(home, R.id.btnReservation).performClick();
        showing(home, PackageReservationFragment.class);
        // Pay stays disabled until a price and a trip are chosen; after the click, the latest
        // dialog is either absent or an earlier one, never the payment dialog.
        assertFalse(view(home, R.id.btnPay).isEnabled());
        view(home, R.id.btnPay).performClick();
        settle();
        Dialog none = ShadowDialog.getLatestDialog();
        assertTrue(none == null || none.findViewById(R.id.containerCash) == null);

        view(home, R.id.containerPrice).performClick();
        Dialog sheet = dialogWith(R.id.recyclerViewBottomSheet);
        sheet.findViewById(R.id.btnDoneBottomSheet).performClick();
        settle();
        assertEquals(str(R.string.please_choose_one_of_the_following_prices), ShadowToast.getTextOfLatestToast());
        assertTrue(sheet.isShowing());
        // The total stays hidden until a price is chosen.
        assertEquals(View.GONE, view(home, R.id.tvTotal).getVisibility());
    }

    @Test
    public void reserveByBankTransferWithReceipt() throws Exception {
        signInFresh();
        HomeActivity home = openUmrahDetails();
        pickPriceAndTrip(home, 1);
        pay(home, R.id.containerBank);
        showing(home, BankTransferFragment.class);
        // The chosen-bank box stays hidden until a bank is picked from the available banks.
        assertEquals(View.GONE, view(home, R.id.containerBank).getVisibility());

        view(home, R.id.tvShowAvailableBank).performClick();
        showing(home, AvailableBankFragment.class);
        RecyclerView banks = (RecyclerView) view(home, R.id.recyclerView);
        await(() -> banks.getAdapter() != null && banks.getAdapter().getItemCount() == 2);
        // Checking the second bank's box picks Housing Bank, whose name then shows on the transfer
        // screen.
        row(banks, 1).findViewById(R.id.cbBankTransfer).performClick();
        view(home, R.id.btnDone).performClick();
        showing(home, BankTransferFragment.class);
        assertEquals(View.VISIBLE, view(home, R.id.containerBank).getVisibility());
        assertEquals("Housing Bank", shown(home, R.id.tvBankName));

        // the receipt comes back from the image picker
        byte[] receipt = Files.readAllBytes(Paths.get("stubs/server/files/gray.png"));
        File file = new File(home.getCacheDir(), "receipt.png");
        Files.write(file.toPath(), receipt);
        view(home, R.id.containerAttachBankTransfer).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // receiveResult hands back the file Uri as if the picker returned it, with RESULT_OK.
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        settle();

        view(home, R.id.btnConfirm).performClick();
        Dialog success = successDialog();
        assertTrue(text(success.getWindow().getDecorView(), R.id.tvTitleSuccessMsg)
                .contains("Umrah - last ten nights (Double room)"));
        List<HijjOmra> omra = myPackages().getOmra();
        assertEquals(1, omra.size());
        assertEquals("Double room", omra.get(0).getProgramPrices().getTitle());
        assertEquals("Housing Bank", omra.get(0).getBanks().getTitle());
        // The image URL stored with the reservation serves the exact bytes that were uploaded.
        try (InputStream in = new URL(omra.get(0).getImage()).openStream()) {
            assertArrayEquals(receipt, in.readAllBytes());
        }
    }

    @Test
    public void bankTransferWithoutBankOrReceiptShowsMessages() {
        signInFresh();
        HomeActivity home = openUmrahDetails();
        pickPriceAndTrip(home, 0);
        pay(home, R.id.containerBank);
        showing(home, BankTransferFragment.class);
        // Confirm without a bank only toasts choose_bank_error; Done on the bank list without a
        // checked box shows a dialog; a bank without a receipt toasts choose_transfer_img_error.
        view(home, R.id.btnConfirm).performClick();
        settle();
        assertEquals(str(R.string.choose_bank_error), ShadowToast.getTextOfLatestToast());

        view(home, R.id.tvShowAvailableBank).performClick();
        showing(home, AvailableBankFragment.class);
        RecyclerView banks = (RecyclerView) view(home, R.id.recyclerView);
        await(() -> banks.getAdapter() != null && banks.getAdapter().getItemCount() == 2);
        view(home, R.id.btnDone).performClick();
        Dialog noBank = dialogWith(R.id.tvTitleSuccessMsg);
        assertEquals(str(R.string.please_select_an_available_bank), text(noBank.getWindow().getDecorView(), R.id.tvTitleSuccessMsg));
        noBank.dismiss();

        row(banks, 0).findViewById(R.id.cbBankTransfer).performClick();
        view(home, R.id.btnDone).performClick();
        showing(home, BankTransferFragment.class);
        view(home, R.id.btnConfirm).performClick();
        settle();
        assertEquals(str(R.string.choose_transfer_img_error), ShadowToast.getTextOfLatestToast());
        // None of these attempts reached the server, so the user still has no Umrah reservation.
        assertTrue(myPackages().getOmra().isEmpty());
    }

    @Test
    public void guestWhoTapsReserveIsAskedToLogIn() {
        HomeActivity home = openUmrahDetails();
        view(home, R.id.btnReservation).performClick();
        // A guest stays on the program details and gets a login dialog; its Done button starts
        // AuthActivity.
        Dialog login = dialogWith(R.id.btnDoneDialog);
        assertEquals(str(R.string.please_login_first), text(login.getWindow().getDecorView(), R.id.tvTitleSuccessMsg));
        assertTrue(current(home, HOST) instanceof ViewPackageDetailsFragment);
        login.findViewById(R.id.btnDoneDialog).performClick();
        assertEquals(AuthActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
