// Stand-in for the PushDownAnim library (com.github.thekhaeng:pushdown-anim-click): views shrink a
// little while pressed; setOnClickListener sets one listener on every view.
package com.thekhaeng.pushdownanim;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import java.util.Arrays;
import java.util.List;

/**
 * Only the library's default press scale and durations are used. The library also lets callers
 * change the scale, durations and interpolators, which this stub cannot do.
 */
public class PushDownAnim {
    private static final float SCALE = 0.97f;
    private static final long DURATION_PUSH = 50;
    private static final long DURATION_RELEASE = 125;

    private final List<View> views;

    private PushDownAnim(List<View> views) {
        this.views = views;
    }

    @SuppressLint("ClickableViewAccessibility")
    public static PushDownAnim setPushDownAnimTo(View... views) {
        for (View view : views) {
            view.setOnTouchListener((v, event) -> {
                int action = event.getActionMasked();
                if (action == MotionEvent.ACTION_DOWN) {
                    v.animate().scaleX(SCALE).scaleY(SCALE).setDuration(DURATION_PUSH).start();
                } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    v.animate().scaleX(1f).scaleY(1f).setDuration(DURATION_RELEASE).start();
                }
                // The view still handles the touch itself, so clicks go through.
                return false;
            });
        }
        return new PushDownAnim(Arrays.asList(views));
    }

    public PushDownAnim setOnClickListener(View.OnClickListener listener) {
        for (View view : views) {
            view.setOnClickListener(listener);
        }
        return this;
    }
}
