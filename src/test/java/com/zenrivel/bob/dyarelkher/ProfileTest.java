/*
 * Robolectric tests drive the account screens inside the home activity's navigation host: the
 * profile as a signed-in user and as a guest, editing name, email and photo, changing the phone
 * through a code screen, changing the password, switching language, and logging out. Each test
 * first signs in to the shared account or registers a fresh one through the API client, then opens
 * the profile tab. The private helpers find views through whatever fragment the host shows at that
 * moment, so the same id resolves on each new screen after a navigation. Results are checked on
 * screen, through AppController's stored values, or by calling the API directly.
 */
package com.zenrivel.bob.dyarelkher;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.zenrivel.bob.dyarelkher.AppController.AppController;
import com.zenrivel.bob.dyarelkher.internet.ApiClient;
import com.zenrivel.bob.dyarelkher.ui.activity.AuthActivity;
import com.zenrivel.bob.dyarelkher.ui.activity.HomeActivity;
import com.zenrivel.bob.dyarelkher.ui.activity.SplashActivity;
import com.zenrivel.bob.dyarelkher.ui.fragment.account.ProfileFragment;
import com.zenrivel.bob.dyarelkher.ui.fragment.account.edit.ChangePasswordFragment;
import com.zenrivel.bob.dyarelkher.ui.fragment.account.edit.EditProfileFragment;
import com.zenrivel.bob.dyarelkher.ui.fragment.auth.EnterPhoneFragment;
import com.zenrivel.bob.dyarelkher.ui.fragment.auth.LoginFragment;
import com.zenrivel.bob.dyarelkher.ui.fragment.auth.VerifyOTPFragment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import sms.SmsCodeService;

/** Profile: view, edit, change phone, change password, switch language, log out. */
public class ProfileTest extends AppHarness {

    /**
     * Container of HomeActivity's navigation graph; each helper below resolves views through the
     * fragment this container currently holds.
     */
    private static final int HOST = R.id.host_home_fragment_activity_nav;

    /** Registers a new account through the API and keeps its session; returns its phone. */
    private static String newUser(String password) {
        // A new number for every call keeps the edit tests from changing the shared PHONE account
        // that other tests sign in to.
        String phone = freshPhone();
        // blockingFirst makes registration finish before signIn runs, so the sign-in can find the
        // new account.
        assertTrue(ApiClient.getInstanceApiClient().getApiService()
                .register("Huda", "huda@example.com", phone, password, "test-device").blockingFirst().getSuccess());
        signIn(phone, password);
        return phone;
    }

    /** Home → the profile tab of the bottom bar. */
    private static FragmentActivity openProfile() {
        // Sign-in state is whatever the test set up before this call; guest tests call it without
        // signing in.
        FragmentActivity home = start(HomeActivity.class);
        ((BottomNavigationView) home.findViewById(R.id.navHomeViewBottom)).setSelectedItemId(R.id.profileFragment);
        // Lets the navigation started by the bottom bar commit, so current() sees the profile
        // fragment and not the previous tab.
        settle();
        assertTrue(current(home, HOST) instanceof ProfileFragment);
        return home;
    }

    private static FragmentActivity openEditProfile() {
        FragmentActivity home = openProfile();
        click(home, R.id.tvEdit);
        assertTrue(current(home, HOST) instanceof EditProfileFragment);
        // Waits for the edit form to be filled with the account's current name, so the test's own
        // typing comes after the loaded values.
        waitFor(() -> !text(home, R.id.etName).isEmpty());
        return home;
    }

    private static <V extends View> V view(FragmentActivity activity, int id) {
        // requireView throws if the current fragment has no view; findViewById returns null when
        // the id is not on the current screen, so callers must look up views after navigating.
        return current(activity, HOST).requireView().findViewById(id);
    }

    private static String text(FragmentActivity activity, int id) {
        return ((TextView) view(activity, id)).getText().toString();
    }

    /**
     * Unlike click, this does not settle; tests follow it with a click, which does.
     */
    private static void type(FragmentActivity activity, int id, String text) {
        ((EditText) view(activity, id)).setText(text);
    }

    private static void click(FragmentActivity activity, int id) {
        view(activity, id).performClick();
        // Settling after every tap lets any navigation or dialog it starts take effect before the
        // next lookup or assertion.
        settle();
    }

    private static CharSequence error(FragmentActivity activity, int layoutId) {
        // Null when the layout shows no error, which the tests use to tell a rejected field from
        // an accepted one.
        return ((TextInputLayout) view(activity, layoutId)).getError();
    }

    private static String toolbarTitle(FragmentActivity activity) {
        // The title text view sits inside the fragment's toolbar, so it is looked up in two steps.
        return ((TextView) view(activity, R.id.toolbarHome).findViewById(R.id.tvTitleToolbar)).getText().toString();
    }

    @Test
    public void signedInProfileShowsUserAndRows() {
        signIn(PHONE, PASSWORD);
        // The expected name comes from the session that signIn just stored.
        String name = AppController.getInstance().getUserName();
        FragmentActivity home = openProfile();
        // The name appears only after the profile loads, so a plain assertion right after opening
        // could run too early.
        waitFor(() -> name.equals(text(home, R.id.tvUserName)));
        assertEquals(View.VISIBLE, view(home, R.id.cardUserProfile).getVisibility());
        assertEquals(View.VISIBLE, view(home, R.id.tvEdit).getVisibility());
        assertEquals(View.VISIBLE, view(home, R.id.tvReservations).getVisibility());
        assertEquals(View.VISIBLE, view(home, R.id.tvNotification).getVisibility());
        assertEquals(home.getString(R.string.logout), text(home, R.id.tvLogout));
        // With no language chosen, the row shows English.
        assertEquals("English", text(home, R.id.tvLanguageName));
    }

    @Test
    public void guestProfileHasLoginRowThatOpensLogin() {
        // No signIn here, so the profile opens as a guest.
        FragmentActivity home = openProfile();
        assertEquals(View.GONE, view(home, R.id.cardUserProfile).getVisibility());
        assertEquals(View.GONE, view(home, R.id.tvEdit).getVisibility());
        assertEquals(View.GONE, view(home, R.id.tvReservations).getVisibility());
        assertEquals(View.VISIBLE, view(home, R.id.tvPolicy).getVisibility());
        // For a guest the logout row is reused as a login entry, with the same id but different
        // text.
        assertEquals(home.getString(R.string.login), text(home, R.id.tvLogout));
        click(home, R.id.tvLogout);
        assertTrue(home.isFinishing());
        // follow yields the activity that the finished home started; it must show LoginFragment in
        // the auth host.
        FragmentActivity auth = (FragmentActivity) follow(home);
        assertTrue(current(auth, R.id.host_auth_fragment) instanceof LoginFragment);
    }

    @Test
    public void editProfileStoresNameEmailAndPhoto() throws Exception {
        newUser("secret1");
        FragmentActivity home = openEditProfile();
        type(home, R.id.etName, "Huda Salem");
        // The invalid email must stop the save on the device: the field shows an error and the
        // edit screen stays.
        type(home, R.id.etEmail, "not-an-email");
        click(home, R.id.btnSave);
        assertNotNull(((EditText) view(home, R.id.etEmail)).getError());
        assertTrue(current(home, HOST) instanceof EditProfileFragment);

        File picked = new File(home.getCacheDir(), "face.png");
        // The fixture image is copied into the app's cache so the picker result can point at it
        // with a file URI.
        byte[] bytes = Files.readAllBytes(new File("stubs/server/files/green.png").toPath());
        Files.write(picked.toPath(), bytes);
        // Granting the permissions first makes tapping the photo row open the picker directly
        // instead of asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        click(home, R.id.tvChoosePhoto);
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        // Answers the captured pick request with RESULT_OK and the file URI, as a gallery app
        // would.
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        type(home, R.id.etEmail, "huda.salem@example.com");
        click(home, R.id.btnSave);
        // A successful save returns to the profile screen.
        waitFor(() -> current(home, HOST) instanceof ProfileFragment);
        waitFor(() -> "Huda Salem".equals(text(home, R.id.tvUserName)));
        assertEquals("huda.salem@example.com", AppController.getInstance().getUserEmail());
        // The photo URL stored in the session must serve exactly the bytes that were picked.
        try (InputStream in = new URL(AppController.getInstance().getLoginDataPhoto()).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }

    @Test
    public void photoAfterAnEarlierRefusalAsksAgainThenOpensTheGallery() {
        newUser("secret1");
        FragmentActivity home = openEditProfile();
        // The harness helper takes the photo tap through the path where permission was refused
        // before; afterwards the next request must be the gallery pick.
        pickPhotoAfterRationale(home, view(home, R.id.tvChoosePhoto));
        assertEquals(Intent.ACTION_PICK, shadowOf(home).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void changePhoneThroughCodeScreen() {
        newUser("secret1");
        FragmentActivity home = openEditProfile();
        click(home, R.id.ivEditPhone);
        assertTrue(current(home, HOST) instanceof EnterPhoneFragment);
        assertEquals(home.getString(R.string.edit_phone), text(home, R.id.txtTitle));

        // a number someone else has is refused with the server's message
        type(home, R.id.etPhone, PHONE);
        // PHONE already belongs to the shared account, so the server refuses it and the test
        // expects its message while the screen stays.
        click(home, R.id.btnNext);
        waitFor(() -> shows(home.getWindow().getDecorView(), "The phone is already registered"));
        assertTrue(current(home, HOST) instanceof EnterPhoneFragment);

        String newPhone = freshPhone();
        type(home, R.id.etPhone, newPhone);
        click(home, R.id.btnNext);
        waitFor(() -> current(home, HOST) instanceof VerifyOTPFragment);
        assertEquals(newPhone, text(home, R.id.tvPhone));

        click(home, R.id.btnConfirm);
        // Confirming with an empty code sets an error on the code layout.
        assertNotNull(error(home, R.id.layoutCode));
        String code = SmsCodeService.lastCode(newPhone);
        // Builds a wrong code: if the code sent is "0000" the guess is "0001", otherwise it is
        // "0000", so it never matches.
        type(home, R.id.etCode, code.equals("0000") ? "0001" : "0000");
        click(home, R.id.btnConfirm);
        // String.valueOf turns a missing error into "null", so the comparison fails clearly
        // instead of throwing.
        assertEquals(home.getString(R.string.wrong_code), String.valueOf(error(home, R.id.layoutCode)));

        type(home, R.id.etCode, code);
        click(home, R.id.btnConfirm);
        // A correct code returns to the edit screen, which must then show the new number, also
        // stored in the session.
        waitFor(() -> current(home, HOST) instanceof EditProfileFragment);
        waitFor(() -> newPhone.equals(text(home, R.id.tvPhoneNumber)));
        assertEquals(newPhone, AppController.getInstance().getUserPhone());
    }

    @Test
    public void changePasswordThenNewPasswordLogsIn() {
        String phone = newUser("secret1");
        FragmentActivity home = openEditProfile();
        click(home, R.id.tvChangePass);
        assertTrue(current(home, HOST) instanceof ChangePasswordFragment);

        type(home, R.id.etPasswordOld, "secret1");
        type(home, R.id.etPasswordNew, "secret2");
        // The confirmation differs from the new password, so the confirm field must show an error.
        type(home, R.id.etPasswordConfirmNew, "secret3");
        click(home, R.id.btnReset);
        assertNotNull(error(home, R.id.layoutPasswordConfirmNew));

        type(home, R.id.etPasswordOld, "wrong-old");
        type(home, R.id.etPasswordConfirmNew, "secret2");
        click(home, R.id.btnReset);
        // With a matching confirmation but a wrong old password, the server's message appears in a
        // dialog.
        waitFor(() -> "The old password is incorrect".equals(dialogMessage()));
        // The reset button must be enabled again after the refusal so the user can retry.
        assertTrue(view(home, R.id.btnReset).isEnabled());

        type(home, R.id.etPasswordOld, "secret1");
        click(home, R.id.btnReset);
        waitFor(() -> current(home, HOST) instanceof EditProfileFragment);
        // A direct API login with the new password proves the server changed it.
        assertTrue(ApiClient.getInstanceApiClient().getApiService()
                .login(phone, "secret2", "test-device").blockingFirst().getSuccess());
    }

    @Test
    public void switchLanguageRestartsInArabicThenEnglish() {
        signIn(PHONE, PASSWORD);
        FragmentActivity home = openProfile();
        // Position 0 in the language sheet is Arabic and position 1 is English, as the titles and
        // language names asserted after each switch show.
        home = chooseLanguage(home, 0);
        assertEquals("حسابي", toolbarTitle(home));
        assertEquals("Arabic", text(home, R.id.tvLanguageName));
        home = chooseLanguage(home, 1);
        assertEquals("My account", toolbarTitle(home));
        assertEquals("English", text(home, R.id.tvLanguageName));
    }

    /** Language row → tap the row at position → Done; follows the restart from SplashActivity to the profile. */
    private static FragmentActivity chooseLanguage(FragmentActivity home, int position) {
        // Opens the language bottom sheet; ShadowDialog then returns it as the latest dialog.
        click(home, R.id.containerLanguage);
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView list = sheet.findViewById(R.id.recyclerViewBottomSheet);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        sheet.findViewById(R.id.btnDoneBottomSheet).performClick();
        settle();
        // Choosing a language restarts the app: the current home finishes, SplashActivity starts,
        // then a new HomeActivity.
        assertTrue(home.isFinishing());
        Activity splash = follow(home);
        assertTrue(splash instanceof SplashActivity);
        Activity next = follow(splash);
        assertTrue(next instanceof HomeActivity);
        ((BottomNavigationView) next.findViewById(R.id.navHomeViewBottom)).setSelectedItemId(R.id.profileFragment);
        settle();
        return (FragmentActivity) next;
    }

    @Test
    public void logoutClearsSessionAndOpensLogin() {
        signIn(PHONE, PASSWORD);
        FragmentActivity home = openProfile();
        click(home, R.id.tvLogout);
        // Logout finishes the activity asynchronously, so the test waits for it before checking
        // the session.
        waitFor(home::isFinishing);
        assertFalse(AppController.getInstance().isLoggedIn());
        Activity auth = follow(home);
        assertTrue(auth instanceof AuthActivity);
    }

    @Test
    public void rejectedSessionLogsOutToLogin() {
        signIn(PHONE, PASSWORD);
        // Logs the token out on the server while the app still holds it, so the profile's next
        // request is rejected.
        ApiClient.getInstanceApiClient().getApiService().logout(AppController.getInstance().getApiToken()).blockingFirst();
        FragmentActivity home = openProfile();
        // The rejected request must drop the local session and start AuthActivity, checked here
        // through the next started intent.
        waitFor(() -> !AppController.getInstance().isLoggedIn());
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(AuthActivity.class.getName(), next.getComponent().getClassName());
    }
}
