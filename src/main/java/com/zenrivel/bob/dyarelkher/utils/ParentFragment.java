/*
 * Keeps the host context and activity for as long as the fragment is attached, wraps NavController
 * navigation that is looked up from a given view, and builds a result dialog whose button restarts
 * the app at AuthActivity in a new task. The navigation helpers need a view inside a NavHost's
 * hierarchy. The dialog helper uses the activity passed in, not mActivity, so it still works when
 * called with some other activity.
 */
package com.zenrivel.bob.dyarelkher.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import com.zenrivel.bob.dyarelkher.AppController.AppController;
import com.zenrivel.bob.dyarelkher.R;
import com.zenrivel.bob.dyarelkher.ui.activity.AuthActivity;

/**
 * Base of every fragment: context fields, navigation shortcuts and the auth header.
 */
public class ParentFragment extends Fragment {

    /**
     * Evaluated per instance from the runtime class, so each subclass logs under its own simple
     * name rather than ParentFragment.
     */
    protected String TAG = getClass().getSimpleName();

    /**
     * Set in onAttach and cleared in onDetach, so these are null while detached.
     */
    protected Context mContext;
    protected Activity mActivity;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.mContext = context;
        // When the context is not an Activity, mActivity stays null even though mContext is set.
        if (context instanceof Activity) {
            this.mActivity = (Activity) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
        mActivity = null;
    }

    /**
     * The value of the Authorization header: "Bearer " + the stored token.
     */
    public String getApiToken() {
        return AppController.getInstance().getApiToken();
    }

    public void navigateTo(View view, int actionId) {
        // findNavController walks up from the view to the nearest NavHost and throws
        // IllegalStateException if there is none; navigate throws IllegalArgumentException if the
        // action is not reachable from the current destination.
        Navigation.findNavController(view).navigate(actionId);
    }

    public void navigateTo(View view, int actionId, Bundle bundle) {
        Navigation.findNavController(view).navigate(actionId, bundle);
    }

    /**
     * Pops the back stack up to popUpToId (and that entry too when inclusive) before the action.
     */
    public void navigateToWithSetPopUp(View view, int popUpToId, boolean inclusive, int actionId, Bundle bundle) {
        // For example, with inclusive true and popUpToId set to the current screen, that screen is
        // removed as well, so Back skips it after the action.
        NavOptions navOptions = new NavOptions.Builder()
                .setPopUpTo(popUpToId, inclusive)
                .build();
        Navigation.findNavController(view).navigate(actionId, bundle, navOptions);
    }

    /**
     * Like DialogUtils.showSuccessDialog, but its button leads to the login screen; the close
     * icon only dismisses.
     */
    public void showLoginSuccessDialog(Activity activity, String message, boolean isSuccess, int requestCode) {
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_success);
        // Full width and wrapped height, with a transparent window background so the layout's own
        // shape shows instead of the default dialog frame.
        dialog.getWindow()
                .setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow()
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses and outside touches do not close it; only the close icon or the button do.
        dialog.setCancelable(false);

        ImageView ivCloseSuccessDialog = dialog.findViewById(R.id.ivCloseSuccessDialog);
        TextView tvTitleSuccessMsg = dialog.findViewById(R.id.tvTitleSuccessMsg);
        AppCompatButton btnDoneDialog = dialog.findViewById(R.id.btnDoneDialog);
        tvTitleSuccessMsg.setText(message);
        // Green for success, dark red otherwise.
        tvTitleSuccessMsg.setTextColor(Color.parseColor(isSuccess ? "#0DD221" : "#A50000"));
        btnDoneDialog.setText(R.string.login);
        btnDoneDialog.setVisibility(View.VISIBLE);

        ivCloseSuccessDialog.setOnClickListener(view -> dialog.dismiss());
        btnDoneDialog.setOnClickListener(view -> {
            dialog.dismiss();
            // Clears the task so AuthActivity becomes its only activity, then finishes the calling
            // activity too.
            ActivityUtils.navigateActivityClear(activity, AuthActivity.class, null);
            activity.finish();
        });
        dialog.show();
    }

    protected void onRetry() {

    }

}
