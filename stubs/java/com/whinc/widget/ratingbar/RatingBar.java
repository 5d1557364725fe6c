// Stand-in for the whinc RatingBar (com.github.whinc:ratingbar): five stars in a row; tapping star i
// sets the count to i + 1 and tells the listener.
package com.whinc.widget.ratingbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RatingBar extends LinearLayout {
    /**
     * The bar is fixed at five text stars. The library reads its star count, star images and
     * spacing from XML attributes, but this stub passes attrs only to LinearLayout and ignores
     * them.
     */
    private static final int MAX_COUNT = 5;
    private static final int COLOR_FILL = Color.parseColor("#FFB300");
    private static final int COLOR_EMPTY = Color.parseColor("#9E9E9E");

    private int count;
    private OnRatingChangeListener listener;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        for (int i = 0; i < MAX_COUNT; i++) {
            TextView star = new TextView(context);
            star.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            star.setPadding(2, 0, 2, 0);
            final int newCount = i + 1;
            star.setOnClickListener(v -> {
                int previous = count;
                setCount(newCount);
                if (listener != null) {
                    listener.onChange(this, previous, count);
                }
            });
            addView(star);
        }
        showCount();
    }

    public void setCount(int count) {
        this.count = Math.max(0, Math.min(MAX_COUNT, count));
        showCount();
    }

    public int getCount() {
        return count;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    private void showCount() {
        for (int i = 0; i < MAX_COUNT; i++) {
            TextView star = (TextView) getChildAt(i);
            boolean filled = i < count;
            star.setText(filled ? "\u2605" : "\u2606");
            star.setTextColor(filled ? COLOR_FILL : COLOR_EMPTY);
        }
        setContentDescription(count + "/" + MAX_COUNT);
    }

    public interface OnRatingChangeListener {
        void onChange(RatingBar ratingBar, int preCount, int curCount);
    }
}
