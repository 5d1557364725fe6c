/*
 * Robolectric tests cover the auth activity: creating an account from the login screen through
 * phone entry and the register form, the checks that stop registration, the terms screen, and
 * resetting a forgotten password. openLogin follows SplashActivity to the activity it starts and
 * requires LoginFragment in the auth host. The view helpers resolve ids through the current
 * fragment, so ids such as etPhone resolve on successive screens. Outcomes are checked through
 * AppController's session, direct API calls, requests the test server recorded, toasts and
 * dialogs.
 */
package com.zenrivel.bob.dyarelkher;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.zenrivel.bob.dyarelkher.AppController.AppController;
import com.zenrivel.bob.dyarelkher.internet.ApiClient;
import com.zenrivel.bob.dyarelkher.ui.activity.AuthActivity;
import com.zenrivel.bob.dyarelkher.ui.activity.HomeActivity;
import com.zenrivel.bob.dyarelkher.ui.activity.SplashActivity;
import com.zenrivel.bob.dyarelkher.ui.fragment.account.PolicyAboutFragment;
import com.zenrivel.bob.dyarelkher.ui.fragment.auth.EnterPhoneFragment;
import com.zenrivel.bob.dyarelkher.ui.fragment.auth.LoginFragment;
import com.zenrivel.bob.dyarelkher.ui.fragment.auth.RegisterFragment;
import com.zenrivel.bob.dyarelkher.ui.fragment.auth.ResetPasswordFragment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Register (with a photo), reset a forgotten password, read the terms. */
public class RegisterResetTest extends AppHarness {

    /**
     * Fragment container of AuthActivity; all view lookups go through the fragment it currently
     * shows.
     */
    private static final int HOST = R.id.host_auth_fragment;

    private static FragmentActivity openLogin() {
        FragmentActivity auth = (FragmentActivity) follow(start(SplashActivity.class));
        assertTrue(current(auth, HOST) instanceof LoginFragment);
        return auth;
    }

    private static <V extends View> V view(FragmentActivity activity, int id) {
        // Returns null when the id is not on the current screen, so lookups must come after the
        // navigation they depend on.
        return current(activity, HOST).requireView().findViewById(id);
    }

    private static void type(FragmentActivity activity, int id, String text) {
        ((EditText) view(activity, id)).setText(text);
    }

    private static void click(FragmentActivity activity, int id) {
        view(activity, id).performClick();
        // Settles after each tap so navigation or dialogs it starts are in place for the next
        // step.
        settle();
    }

    /** Login → create account → phone → Next: the register form for a free number. */
    private static FragmentActivity openRegister(String phone) {
        FragmentActivity auth = openLogin();
        click(auth, R.id.btnCreateAccount);
        assertTrue(current(auth, HOST) instanceof EnterPhoneFragment);
        type(auth, R.id.etPhone, phone);
        // The phone check answers asynchronously; for a free number the screen moves on to
        // RegisterFragment.
        click(auth, R.id.btnNext);
        waitFor(() -> current(auth, HOST) instanceof RegisterFragment);
        return auth;
    }

    private static void fillForm(FragmentActivity auth, String password) {
        type(auth, R.id.etName, "Sara Ali");
        type(auth, R.id.etEmail, "sara@example.com");
        // Name and email are fixed valid values; the password varies so a test can trip the
        // password rule alone.
        type(auth, R.id.etPassword, password);
    }

    @Test
    public void registerWithPhotoKeepsSessionAndOpensHome() throws Exception {
        String phone = freshPhone();
        FragmentActivity auth = openRegister(phone);
        fillForm(auth, "secret1");
        ((CheckBox) view(auth, R.id.checkboxAccept)).setChecked(true);

        // With permissions granted, tapping the avatar card opens the image picker at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        click(auth, R.id.cardUserProfile);
        ShadowActivity.IntentForResult pick = shadowOf(auth).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File picked = new File(auth.getCacheDir(), "avatar.png");
        byte[] bytes = Files.readAllBytes(new File("stubs/server/files/gray.png").toPath());
        Files.write(picked.toPath(), bytes);
        // Answers the pick request with the copied fixture file, as a gallery app would.
        shadowOf(auth).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // Lets the form take the picked photo before registering.
        settle();

        click(auth, R.id.btnRegister);
        // On success the auth activity finishes and starts HomeActivity, with the new user's phone
        // stored in the session.
        waitFor(auth::isFinishing);
        assertTrue(AppController.getInstance().isLoggedIn());
        assertEquals(phone, AppController.getInstance().getUserPhone());
        assertEquals(HomeActivity.class.getName(), shadowOf(auth).getNextStartedActivity().getComponent().getClassName());
        // the stand-in stored the picked photo and serves it under the user's image URL
        try (InputStream in = new URL(AppController.getInstance().getLoginDataPhoto()).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
        // the password travels in the request body, never in the URL
        for (String line : server.requestLines()) {
            // The offending line is the assertion message, so a failure shows which request leaked
            // the password.
            assertFalse(line, line.contains("secret1"));
        }
    }

    @Test
    public void photoAfterAnEarlierRefusalAsksAgainThenOpensThePicker() {
        FragmentActivity auth = openRegister(freshPhone());
        // Same refusal-then-retry photo path as in ProfileTest, applied to the avatar card on the
        // register form.
        pickPhotoAfterRationale(auth, view(auth, R.id.cardUserProfile));
        assertEquals(Intent.ACTION_PICK, shadowOf(auth).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void nextEnablesOnlyForValidPhoneShapes() {
        FragmentActivity auth = openLogin();
        click(auth, R.id.btnCreateAccount);
        View next = view(auth, R.id.btnNext);
        // Next starts disabled with an empty phone.
        assertFalse(next.isEnabled());
        // Only two shapes enable Next here: 10 digits starting with 0 ("0912345678") and 9 digits
        // starting with 9 ("912345678"); 8 digits, 9 digits starting with 0, 10 digits starting
        // with 9 and empty input keep it disabled.
        String[][] cases = {{"91234567", "false"}, {"012345678", "false"}, {"0912345678", "true"},
                {"9123456789", "false"}, {"", "false"}, {"912345678", "true"}};
        for (String[] c : cases) {
            type(auth, R.id.etPhone, c[0]);
            // The input is the assertion message, so a failing case names itself.
            assertEquals(c[0], Boolean.parseBoolean(c[1]), next.isEnabled());
        }
    }

    @Test
    public void registeredPhoneShowsServerMessage() {
        FragmentActivity auth = openLogin();
        click(auth, R.id.btnCreateAccount);
        type(auth, R.id.etPhone, PHONE);
        click(auth, R.id.btnNext);
        waitFor(() -> shows(auth.getWindow().getDecorView(), "The phone is already registered"));
        assertTrue(current(auth, HOST) instanceof EnterPhoneFragment);
    }

    @Test
    public void formChecksStopBeforeSending() {
        String phone = freshPhone();
        FragmentActivity auth = openRegister(phone);
        click(auth, R.id.btnRegister);
        // An empty form is stopped at the name field first.
        assertNotNull(((EditText) view(auth, R.id.etName)).getError());

        fillForm(auth, "123");
        click(auth, R.id.btnRegister);
        // With the name and email filled, the three-character password puts an error on the
        // password layout.
        assertNotNull(((TextInputLayout) view(auth, R.id.layoutPassword)).getError());

        // policy left unticked
        type(auth, R.id.etPassword, "secret1");
        click(auth, R.id.btnRegister);
        // With the policy unticked, a dialog asks the user to agree and no session is created.
        assertEquals(auth.getString(R.string.please_agree_to_the_following_texts), dialogMessage());
        assertFalse(AppController.getInstance().isLoggedIn());
        // The API's phone check still succeeds for the number afterwards, consistent with no
        // account having been created.
        assertTrue(ApiClient.getInstanceApiClient().getApiService().checkPhone(phone).blockingFirst().getSuccess());
    }

    @Test
    public void termsLinkShowsUsagePolicy() {
        FragmentActivity auth = openRegister(freshPhone());
        click(auth, R.id.tvAcceptPolicy);
        assertTrue(current(auth, HOST) instanceof PolicyAboutFragment);
        // The policy text loads asynchronously, so the test waits for known wording before
        // checking the screen's layout.
        waitFor(() -> ((TextView) view(auth, R.id.tvPolicyAbout)).getText().toString().contains("Reservations are confirmed"));
        assertEquals(View.GONE, view(auth, R.id.ivLogo).getVisibility());
        TextView title = view(auth, R.id.toolbarHome).findViewById(R.id.tvTitleToolbar);
        assertEquals(auth.getString(R.string.usage_policy), title.getText().toString());
    }

    @Test
    public void resetPasswordThenNewPasswordLogsIn() {
        String phone = freshPhone();
        // Creates the account through the API only; the app itself stays signed out.
        assertTrue(ApiClient.getInstanceApiClient().getApiService()
                .register("Omar", "omar@example.com", phone, "oldpass1", "test-device").blockingFirst().getSuccess());
        FragmentActivity auth = openLogin();
        click(auth, R.id.tvForgetPassword);
        // Forgot password reuses the phone screen with the reset title.
        assertEquals(auth.getString(R.string.password_reset), ((TextView) view(auth, R.id.txtTitle)).getText().toString());
        type(auth, R.id.etPhone, phone);
        click(auth, R.id.btnNext);
        waitFor(() -> current(auth, HOST) instanceof ResetPasswordFragment);

        type(auth, R.id.etNewPassword, "newpass1");
        type(auth, R.id.etConfirmNewPassword, "newpass2");
        click(auth, R.id.btnReset);
        assertNotNull(((TextInputLayout) view(auth, R.id.layoutConfirmNewPassword)).getError());
        // The mismatch is caught on the device: the confirm field shows an error and no activity
        // starts.
        assertNull(shadowOf(auth).getNextStartedActivity());

        type(auth, R.id.etConfirmNewPassword, "newpass1");
        click(auth, R.id.btnReset);
        // The server's confirmation arrives as a toast, so the test waits until one exists before
        // checking its text.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("The password has been changed", ShadowToast.getTextOfLatestToast());

        // After the reset a new AuthActivity starts, where logging in with the new password must
        // create a session.
        FragmentActivity login = (FragmentActivity) follow(auth);
        assertTrue(login instanceof AuthActivity);
        type(login, R.id.etEmailPhone, phone);
        type(login, R.id.etPassword, "newpass1");
        click(login, R.id.btnLogin);
        waitFor(() -> AppController.getInstance().isLoggedIn());
    }

    @Test
    public void resetForUnregisteredPhoneIsRefused() {
        FragmentActivity auth = openLogin();
        click(auth, R.id.tvForgetPassword);
        type(auth, R.id.etPhone, freshPhone());
        click(auth, R.id.btnNext);
        // An unregistered number gets the "not registered" message and the flow stays on the phone
        // screen.
        waitFor(() -> shows(auth.getWindow().getDecorView(), auth.getString(R.string.phone_number_not_registered)));
        assertTrue(current(auth, HOST) instanceof EnterPhoneFragment);
    }
}
