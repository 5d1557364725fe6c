/*
 * Robolectric tests of the app's start and login screens. Starting SplashActivity leads to
 * AuthActivity showing LoginFragment, or to HomeActivity after signIn. The login tests fill the
 * fields directly and click btnLogin. They then judge the result by AppController's session, the
 * activity started next, and the dialog or field error shown.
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
import android.widget.EditText;
import android.widget.TextView;

import com.zenrivel.bob.dyarelkher.AppController.AppController;
import com.zenrivel.bob.dyarelkher.ui.activity.AuthActivity;
import com.zenrivel.bob.dyarelkher.ui.activity.HomeActivity;
import com.zenrivel.bob.dyarelkher.ui.activity.SplashActivity;
import com.zenrivel.bob.dyarelkher.ui.fragment.auth.LoginFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Start the app, log in, continue as a guest. */
public class StartLoginTest extends AppHarness {

    private Activity openLogin() {
        Activity auth = follow(start(SplashActivity.class));
        assertTrue(auth instanceof AuthActivity);
        assertTrue(current((AuthActivity) auth, R.id.host_auth_fragment) instanceof LoginFragment);
        return auth;
    }

    /**
     * Sets the text directly, without focus or key events.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void startWithoutSessionShowsLogin() {
        // All of the checks are in openLogin.
        openLogin();
    }

    @Test
    public void startWithStoredSessionOpensHome() {
        signIn(PHONE, PASSWORD);
        Activity next = follow(start(SplashActivity.class));
        assertTrue(next instanceof HomeActivity);
    }

    @Test
    public void loginStoresSessionAndOpensHome() {
        Activity auth = openLogin();
        type(auth, R.id.etEmailPhone, PHONE);
        type(auth, R.id.etPassword, PASSWORD);
        auth.findViewById(R.id.btnLogin).performClick();
        // Waits for either a started activity or a session, then asserts the session, so a started
        // activity alone cannot pass; Robolectric's getNextStartedActivity also removes the intent
        // it returns.
        waitFor(() -> shadowOf(auth).getNextStartedActivity() != null || AppController.getInstance().isLoggedIn());
        assertTrue(AppController.getInstance().isLoggedIn());
        // The stored token is "Bearer" followed by a space and the token.
        assertEquals("Bearer", AppController.getInstance().getApiToken().split(" ")[0]);
        assertTrue(auth.isFinishing());
    }

    @Test
    public void loginScreenClosedBeforeTheTokenComesSendsNothing() {
        // Builds AuthActivity directly, without the splash, so its controller can be destroyed
        // right after the click; settle then lets the pending reply come in, and no session may be
        // stored.
        ActivityController<AuthActivity> controller = Robolectric.buildActivity(AuthActivity.class).setup();
        AuthActivity auth = controller.get();
        type(auth, R.id.etEmailPhone, PHONE);
        type(auth, R.id.etPassword, PASSWORD);
        auth.findViewById(R.id.btnLogin).performClick();
        controller.pause().stop().destroy();
        settle();
        assertFalse(AppController.getInstance().isLoggedIn());
    }

    @Test
    public void wrongPasswordShowsServerMessage() {
        Activity auth = openLogin();
        type(auth, R.id.etEmailPhone, PHONE);
        type(auth, R.id.etPassword, "wrong-password");
        auth.findViewById(R.id.btnLogin).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvTitleSuccessMsg) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only checks that the server's message is non-empty, not its wording.
        assertFalse(((TextView) dialog.findViewById(R.id.tvTitleSuccessMsg)).getText().toString().isEmpty());
        assertFalse(AppController.getInstance().isLoggedIn());
        // The button stays usable after the failure.
        assertTrue(auth.findViewById(R.id.btnLogin).isEnabled());
    }

    @Test
    public void emptyPasswordIsMarkedAndNothingIsSent() {
        Activity auth = openLogin();
        type(auth, R.id.etEmailPhone, PHONE);
        auth.findViewById(R.id.btnLogin).performClick();
        settle();
        // An empty password gets a field error, and no activity is started.
        assertNotNull(((EditText) auth.findViewById(R.id.etPassword)).getError());
        assertTrue(auth.findViewById(R.id.btnLogin).isEnabled());
        assertNull(shadowOf(auth).getNextStartedActivity());
    }

    @Test
    public void skipOpensHomeAsGuest() {
        Activity auth = openLogin();
        auth.findViewById(R.id.tvSkip).performClick();
        Activity home = follow(auth);
        assertTrue(home instanceof HomeActivity);
        // Skipping reaches home without creating a session.
        assertFalse(AppController.getInstance().isLoggedIn());
    }
}
