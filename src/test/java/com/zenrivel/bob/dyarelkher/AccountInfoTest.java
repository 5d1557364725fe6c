/*
 * Robolectric tests that drive HomeActivity and the push messaging service through helpers
 * inherited from AppHarness, such as start, settle, waitFor, signIn, freshPhone, texts and server.
 * A typical test opens a screen by clicking, calls settle, and waits until a progress bar goes or
 * a text appears. It then checks views, the next started intent, the latest dialog or toast, or
 * the records the server holds. The register helper makes a new account through the API client, so
 * a test starts with no notifications. Push tests build the service, feed it one RemoteMessage,
 * and check the last notification recorded by the shadow NotificationManager and the intent behind
 * its tap.
 */
package com.zenrivel.bob.dyarelkher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;


import androidx.work.testing.WorkManagerTestInitHelper;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenrivel.bob.dyarelkher.AppController.AppController;
import com.zenrivel.bob.dyarelkher.internet.ApiClient;
import com.zenrivel.bob.dyarelkher.service.MyFirebaseMessagingService;
import com.zenrivel.bob.dyarelkher.ui.activity.HomeActivity;
import com.zenrivel.bob.dyarelkher.ui.activity.SplashActivity;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Notifications, usage policy and about, contact us, the support message and push notifications. */
public class AccountInfoTest extends AppHarness {

    /**
     * The nav host inside HomeActivity whose current destination the tests compare.
     */
    private static final int HOST = R.id.host_home_fragment_activity_nav;

    private static int destination(HomeActivity home) {
        return nav(home, HOST).getCurrentDestination().getId();
    }

    /**
     * Starts HomeActivity, opens the profile tab and taps the given row, calling settle after each
     * click before the next lookup.
     */
    private static HomeActivity openProfileRow(int row) {
        HomeActivity home = start(HomeActivity.class);
        home.findViewById(R.id.profileFragment).performClick();
        settle();
        home.findViewById(row).performClick();
        settle();
        return home;
    }

    /**
     * Fails unless the notifications screen is current, waits for its progress bar to be gone, and
     * returns the text of the list; a test with no rows expects an empty string.
     */
    private static String notificationsShown(HomeActivity home) {
        assertEquals(R.id.notificationFragment, destination(home));
        waitFor(() -> home.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        settle();
        return texts(home.findViewById(R.id.recyclerView));
    }

    /**
     * A new phone per call gives a new account and also forms the email. The account is registered
     * through the API, not the UI, then signed in with the shared PASSWORD. Returns the phone.
     */
    private static String register() {
        String phone = freshPhone();
        ApiClient.getInstanceApiClient().getApiService()
                .register("Test User", phone + "@example.com", phone, PASSWORD, "test-device").blockingFirst();
        signIn(phone, PASSWORD);
        return phone;
    }

    private static void type(HomeActivity home, int id, String text) {
        ((EditText) home.findViewById(id)).setText(text);
    }

    @Test
    public void bellShowsSignedInUsersNotifications() {
        // Signs in with the shared PHONE account before HomeActivity starts.
        signIn(PHONE, PASSWORD);
        HomeActivity home = start(HomeActivity.class);
        home.findViewById(R.id.ivNotification).performClick();
        settle();
        // The entry's title and body appear joined by a newline in the list text.
        assertTrue(notificationsShown(home).contains("Welcome\nThank you for joining us."));
        assertEquals(View.GONE, home.findViewById(R.id.tvNoData).getVisibility());
    }

    @Test
    public void profileRowShowsNotificationLeftByReservation() {
        register();
        // A reservation is made through the API with the new account's header; the notification
        // screen should then list it by name.
        ApiClient.getInstanceApiClient().getApiService()
                .addReservations(AppController.getInstance().getApiToken(), 1, 1, 1, 1).blockingFirst();
        HomeActivity home = openProfileRow(R.id.tvNotification);
        String shown = notificationsShown(home);
        assertTrue(shown, shown.contains("Reservation received"));
        assertTrue(shown, shown.contains("Hajj Economy"));
    }

    @Test
    public void noNotificationsShowsEmptyState() {
        register();
        HomeActivity home = openProfileRow(R.id.tvNotification);
        // The new account has no notifications, so the list text is empty and the no-data view
        // shows.
        assertEquals("", notificationsShown(home));
        assertEquals(View.VISIBLE, home.findViewById(R.id.tvNoData).getVisibility());
    }

    @Test
    public void usagePolicyAndAboutPagesFromProfile() {
        HomeActivity home = openProfileRow(R.id.tvPolicy);
        assertEquals(R.id.policyAboutFragment, destination(home));
        // The policy text arrives from the server, so the test waits for a known word in it.
        waitFor(() -> ((TextView) home.findViewById(R.id.tvPolicyAbout)).getText().toString().contains("deposit"));
        assertEquals(home.getString(R.string.usage_policy), ((TextView) home.findViewById(R.id.tvTitleToolbar)).getText());
        // The policy page hides the logo; the about page below shows it, and tapping it opens a
        // link.
        assertEquals(View.GONE, home.findViewById(R.id.ivLogo).getVisibility());

        // Back returns to the profile, where the about row fills the same view ids with other
        // content.
        home.findViewById(R.id.ivBack).performClick();
        settle();
        home.findViewById(R.id.tvAboutApp).performClick();
        settle();
        waitFor(() -> ((TextView) home.findViewById(R.id.tvPolicyAbout)).getText().toString().contains("We organise"));
        assertEquals(home.getString(R.string.about_app), ((TextView) home.findViewById(R.id.tvTitleToolbar)).getText());
        home.findViewById(R.id.ivLogo).performClick();
        assertEquals("https://www.developer.example/", shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void contactUsOpensEachChannel() {
        HomeActivity home = openProfileRow(R.id.tvCallUs);
        assertEquals(R.id.callUsFragment, destination(home));
        waitFor(() -> ((TextView) home.findViewById(R.id.tvEmail)).getText().toString().equals("info@example.com"));
        assertEquals("+962 6 500 0001", ((TextView) home.findViewById(R.id.tvPhone)).getText().toString());

        // Each row holds the view to tap, the expected action and the expected data; Uri.decode
        // lets that data be written as plain text, spaces included.
        Object[][] taps = {
                {R.id.tvEmail, Intent.ACTION_SENDTO, "mailto:info@example.com"},
                {R.id.tvPhone, Intent.ACTION_DIAL, "tel:+962 6 500 0001"},
                {R.id.ivWhatsapp, Intent.ACTION_VIEW, "https://wa.me/962790000001"},
                {R.id.ivFacebook, Intent.ACTION_VIEW, "https://facebook.com/example"},
                {R.id.ivInstagram, Intent.ACTION_VIEW, "https://instagram.com/example"}};
        for (Object[] tap : taps) {
            home.findViewById((Integer) tap[0]).performClick();
            // Read right after each click, so every row checks the intent its own tap started.
            Intent intent = shadowOf(home).getNextStartedActivity();
            assertEquals(tap[1], intent.getAction());
            assertEquals(tap[2], Uri.decode(intent.getDataString()));
        }

        // the stand-in has no twitter handle
        home.findViewById(R.id.ivTwitter).performClick();
        // No activity starts; the please_check_internet text appears in the window instead.
        settle();
        assertNull(shadowOf(home).getNextStartedActivity());
        assertTrue(texts(home.getWindow().getDecorView()).contains(home.getString(R.string.please_check_internet)));

        // The support row leads on to the send-support form.
        home.findViewById(R.id.tvCallCenterSupport).performClick();
        settle();
        assertEquals(R.id.sendSupportFragment, destination(home));
    }

    /**
     * Opens the support form through contact us and asserts it is shown.
     */
    private static HomeActivity openSupportForm() {
        HomeActivity home = openProfileRow(R.id.tvCallUs);
        home.findViewById(R.id.tvCallCenterSupport).performClick();
        settle();
        assertEquals(R.id.sendSupportFragment, destination(home));
        return home;
    }

    /**
     * Scans the server's stored messages for one whose text matches exactly; returns null when
     * none does.
     */
    private static JsonObject storedMessage(String text) {
        for (JsonElement message : server.list("messages")) {
            if (text.equals(message.getAsJsonObject().get("message").getAsString())) {
                return message.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void supportMessageIsStoredAndThanked() {
        HomeActivity home = openSupportForm();
        // The number from freshPhone makes the text unique, so storedMessage finds only this
        // test's record.
        String text = "The app is great " + freshPhone();
        type(home, R.id.etName, "Mona");
        type(home, R.id.etEmail, "mona@example.com");
        type(home, R.id.etMessageText, text);
        // Choosing the suggestion option is what leads to the type 2 checked below.
        home.findViewById(R.id.rbSuggestion).performClick();
        home.findViewById(R.id.btnSend).performClick();
        // Waits for a dialog that has the title view, not just any dialog, before reading its
        // text.
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvTitleSuccessMsg) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.thank_you_for_contacting_us),
                ((TextView) dialog.findViewById(R.id.tvTitleSuccessMsg)).getText().toString());

        JsonObject stored = storedMessage(text);
        assertEquals("Mona", stored.get("name").getAsString());
        assertEquals("mona@example.com", stored.get("email").getAsString());
        // getAsString reads the type whether it was stored as text or as a number.
        assertEquals("2", stored.get("type").getAsString());
    }

    @Test
    public void supportFormMarksEmptyFieldsThenAsksForType() {
        HomeActivity home = openSupportForm();
        // With every field empty, the name field is the one that gets an error.
        home.findViewById(R.id.btnSend).performClick();
        assertNotNull(((EditText) home.findViewById(R.id.etName)).getError());

        type(home, R.id.etName, "Mona");
        // Spaces alone count as empty, so the email gets an error.
        type(home, R.id.etEmail, "   ");
        home.findViewById(R.id.btnSend).performClick();
        assertNotNull(((EditText) home.findViewById(R.id.etEmail)).getError());

        type(home, R.id.etEmail, "mona@example.com");
        String text = "Hello " + freshPhone();
        type(home, R.id.etMessageText, text);
        home.findViewById(R.id.btnSend).performClick();
        settle();
        // Every text field is filled but no type is chosen, so a toast asks for one and nothing
        // reaches the server.
        assertEquals(home.getString(R.string.you_must_choose_the_message_type), ShadowToast.getTextOfLatestToast());
        assertNull(storedMessage(text));
    }

    /**
     * Sets up the test WorkManager and builds the service through Robolectric. It then delivers
     * one message with the given data map and notification title and body. Returns the newest
     * posted notification, or null when none was posted.
     */
    private static Notification push(Map<String, String> data, String title, String body) {
        Context context = RuntimeEnvironment.getApplication();
        WorkManagerTestInitHelper.initializeTestWorkManager(context);
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage("m1", data, title, body));
        List<Notification> posted = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        return posted.isEmpty() ? null : posted.get(posted.size() - 1);
    }

    /**
     * A data payload holding only a title and a body.
     */
    private static Map<String, String> data(String title, String body) {
        Map<String, String> data = new HashMap<>();
        data.put("title", title);
        data.put("body", body);
        return data;
    }

    @Test
    public void pushOpensNotificationsForSignedInUser() {
        signIn(PHONE, PASSWORD);
        Notification notification = push(data("Offer", "New Umrah programs"), null, null);
        // The data title and body become the notification's, on the app's channel.
        assertEquals("dyarelkher_bob_channel", notification.getChannelId());
        assertEquals("Offer", shadowOf(notification).getContentTitle().toString());
        assertEquals("New Umrah programs", shadowOf(notification).getContentText().toString());

        // The intent saved behind the tap; for a signed-in user it targets HomeActivity, and
        // starting it opens the notifications screen.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), tap.getComponent().getClassName());
        HomeActivity home = start(HomeActivity.class, tap);
        assertEquals(R.id.notificationFragment, destination(home));
    }

    @Test
    public void pushOpensSplashForGuest() {
        // No signIn here, so the tap leads to SplashActivity instead.
        Notification notification = push(data("Offer", "New Umrah programs"), null, null);
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
    }

    @Test
    public void pushWhileAppIsOpenDeepLinksToNotifications() {
        signIn(PHONE, PASSWORD);
        start(HomeActivity.class);
        Notification notification = push(data("Offer", "Open"), null, null);
        // With HomeActivity already started, the tap holds an array of intents; the last one is
        // started and lands on notifications.
        Intent[] tap = shadowOf(notification.contentIntent).getSavedIntents();
        HomeActivity home = start(HomeActivity.class, tap[tap.length - 1]);
        assertEquals(R.id.notificationFragment, destination(home));
    }

    @Test
    public void pushWithoutDataUsesNotificationPartAndEmptyMessagePostsNothing() {
        // An empty data map and no notification part post nothing; with only the notification
        // part, its title is used.
        assertNull(push(Collections.<String, String>emptyMap(), null, null));
        Notification notification = push(Collections.<String, String>emptyMap(), "Hajj", "Registration is open");
        assertEquals("Hajj", shadowOf(notification).getContentTitle().toString());
    }
}
