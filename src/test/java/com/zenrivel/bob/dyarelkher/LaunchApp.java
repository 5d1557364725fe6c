/*
 * Runs the app's start path under Robolectric with native graphics: it builds SplashActivity,
 * reads the intent the splash started, and builds that activity from it. It then pumps the main
 * looper for a while so that asynchronous replies reach the screen. It prints the visible texts of
 * the view tree and renders the decor view into a 1080×1920 bitmap, which is saved as a PNG.
 */
package com.zenrivel.bob.dyarelkher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenrivel.bob.dyarelkher.ui.activity.SplashActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (not part of the test suite): starts the app from its launcher activity under
 * Robolectric against the backend stand-in at -Ddyarelkher.baseUrl, prints what the screen it lands on shows and
 * saves a picture of it to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The splash decides the next screen, so its class is taken from the started intent's
        // component; if the splash started nothing, next is null and this line throws.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(type, next).setup().get();
        // 300 rounds of idling the main looper with a 10 ms sleep each, about 3 s, so that work
        // posted from network threads is run and drawn.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        View root = screen.getWindow().getDecorView();
        System.out.println("Screen: " + type.getSimpleName());
        print(root);
        // The size is set explicitly and a layout pass is forced, so the drawing fills the
        // 1080×1920 bitmap instead of depending on Robolectric's window size.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so the target directory must already
        // exist there.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/screen.png");
    }

    /**
     * Walks the tree depth first; a view that is not VISIBLE (INVISIBLE or GONE) is skipped
     * together with all of its children, and empty texts are not printed.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
