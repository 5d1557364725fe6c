package com.zenrivel.bob.dyarelkher;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.zenrivel.bob.dyarelkher.AppController.AppController;
import com.zenrivel.bob.dyarelkher.internet.ApiClient;
import com.zenrivel.bob.dyarelkher.model.user.UserResponse;
import com.zenrivel.bob.dyarelkher.stubserver.BackendServer;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Base of the job tests: the backend stand-in runs in-process and the app's base-URL setting points at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHarness {

    protected static final String PHONE = "912345678";
    protected static final String PASSWORD = "123456";
    private static final AtomicInteger NEXT_PHONE = new AtomicInteger(930000000);
    protected static BackendServer server;

    static {
        server = BackendServer.start(0);
        System.setProperty("dyarelkher.baseUrl", server.baseUrl());
    }

    @Before
    public void grantNotifications() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
    }

    @After
    public void tearDownGlide() {
        Glide.tearDown();
    }

    /** A phone number no other test has registered. */
    protected static String freshPhone() {
        return String.valueOf(NEXT_PHONE.incrementAndGet());
    }

    /** Runs the main looper until the condition holds (network replies arrive on it). */
    protected static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for a condition while the main looper's clock moves on (frames, animations). */
    protected static void await(BooleanSupplier condition) {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
    }

    /** Lets pending network replies and animations settle. */
    protected static void settle() {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Stores a session as the login screen does, after logging in through the app's own API client. */
    protected static void signIn(String phone, String password) {
        UserResponse response = ApiClient.getInstanceApiClient().getApiService()
                .login(phone, password, "test-device").blockingFirst();
        AppController.getInstance().loginUser(response, 0);
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent());
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        settle();
        return controller.get();
    }

    /** Starts the activity that the given one started last. */
    protected static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return start(type, next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Puts the banner pager at rest, runs the step that leaves its screen, then counts the pages the
     * carousel selects in the next 12 seconds. No frames are drawn here, so an automatic smooth scroll
     * never settles: the jump to the first banner puts the pager at rest, which starts the swipe
     * timer again.
     */
    protected static int swipesAfterLeaving(ViewPager banners, Runnable leave) {
        banners.setCurrentItem(0, false);
        AtomicInteger swipes = new AtomicInteger();
        banners.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                swipes.incrementAndGet();
            }
        });
        leave.run();
        settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        return swipes.get();
    }

    /**
     * Taps the photo view as a user who refused storage access once before, so the permission
     * library asks for a rationale, then grants access in the system dialog.
     */
    protected static void pickPhotoAfterRationale(Activity activity, View photo) {
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES, true);
        photo.performClick();
        settle();
        Activity permissions = follow(activity);
        ShadowActivity.PermissionsRequest request = shadowOf(permissions).getLastRequestedPermission();
        assertNotNull("storage access was not asked for after the rationale", request);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        permissions.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[request.requestedPermissions.length]);
        settle();
    }

    protected static NavController nav(Activity activity, int hostId) {
        return Navigation.findNavController(activity, hostId);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of every TextView under the view, a line each. */
    protected static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** Whether a TextView under the view shows exactly this text. */
    protected static boolean shows(View view, String text) {
        return ("\n" + texts(view)).contains("\n" + text + "\n");
    }

    /** The message of the latest message dialog, or null. */
    protected static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null ? null : dialog.findViewById(R.id.tvTitleSuccessMsg);
        return message == null ? null : message.getText().toString();
    }

    /** The fragment the nav host shows now. */
    protected static Fragment current(FragmentActivity activity, int hostId) {
        return activity.getSupportFragmentManager().findFragmentById(hostId)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
