/*
 * Makes a LinearLayout checkable, so its state-list drawables can react to android:state_checked
 * the way a CheckBox does. The flag lives in mChecked. setChecked and toggle change it and request
 * new drawable state, onCreateDrawableState adds state_checked when the flag is set, and
 * drawableStateChanged triggers a redraw.
 */
package com.zenrivel.bob.dyarelkher.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.LinearLayout;

public class LinearLayoutCheckBox extends LinearLayout
        implements Checkable {
    // Member to store the checked state
    private boolean mChecked = false;

    public LinearLayoutCheckBox(Context context) {
        super(context);
    }

    public LinearLayoutCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinearLayoutCheckBox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setChecked(boolean checked) {
        // Skips the refresh when the value is unchanged, so repeated calls with the same state do
        // no work.
        if (mChecked != checked) {
            mChecked = checked;
            refreshDrawableState();
        }
    }


    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }

    @Override

    public int[] onCreateDrawableState(int extraSpace) {
        // Requests one extra slot so that mergeDrawableStates has room to append state_checked.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        // Check our custom state
        if (isChecked()) {
            // Use the int value to create a new int[]
            final int[] CheckedStateSet = {android.R.attr.state_checked};
            mergeDrawableStates(drawableState, CheckedStateSet);
        }
        return drawableState;
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Forces a redraw so the new drawable state shows at once.
        invalidate();
    }
}
