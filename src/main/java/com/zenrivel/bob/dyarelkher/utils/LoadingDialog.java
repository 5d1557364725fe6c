package com.zenrivel.bob.dyarelkher.utils;

import android.app.Activity;
import android.app.ProgressDialog;

import com.zenrivel.bob.dyarelkher.AppController.AppController;

/**
 * The non-cancelable "Loading..." dialog of AppController.getDialog. Both calls may be repeated:
 * show does nothing while showing, dismiss does nothing when not showing.
 */
public class LoadingDialog {

    private final Activity activity;
    private final ProgressDialog dialog;

    public LoadingDialog(Activity activity) {
        this.activity = activity;
        this.dialog = AppController.getInstance().getDialog(activity);
    }

    public void showDialog() {
        if (!dialog.isShowing() && !activity.isFinishing()) {
            dialog.show();
        }
    }

    public void dismissDialog() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
