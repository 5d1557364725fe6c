/*
 * Base bottom-sheet dialog fragment that holds the hosting context, and the Activity when the
 * context is one, from onAttach until onDetach sets both to null. Subclasses also get a tag
 * string, an empty user token and an empty onRetry hook.
 */
package com.zenrivel.bob.dyarelkher.utils;

import android.app.Activity;
import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class ParentDialogFragment extends BottomSheetDialogFragment {

    protected String TAG = "Shop_Online_TAG";
    protected String userToken = "";

    protected Context mContext;
    protected Activity mActivity;


    /**
     * {@inheritDoc }
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.mContext = context;
        // mActivity stays null when the host context is not an Activity, so subclasses must check
        // it before use.
        if (context instanceof Activity) {
            this.mActivity = (Activity) context;
        }

    }

    /**
     * {@inheritDoc }
     */
    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
        mActivity = null;
    }


    protected void onRetry() {

    }

}
