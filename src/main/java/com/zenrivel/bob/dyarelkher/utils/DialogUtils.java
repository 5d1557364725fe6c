/*
 * Builds and shows three modal dialogs over a given Activity: a result message that can lead home,
 * the same without a done button, and a share panel for a link. Each dialog uses its own layout,
 * fills the width with wrap-content height and clears the window background. Cancelling is turned
 * off, so back presses and outside taps leave it open and only its own close controls dismiss it.
 * Going home is always done by ActivityUtils.navigateActivityClear with HomeActivity and then
 * finishing the calling activity; copy and share go to CommonUtils.
 */
package com.zenrivel.bob.dyarelkher.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.zenrivel.bob.dyarelkher.R;
import com.zenrivel.bob.dyarelkher.ui.activity.HomeActivity;
import com.thekhaeng.pushdownanim.PushDownAnim;

public class DialogUtils {


    public static void showSuccessDialog(Activity mActivity, String message, boolean isSuccess, int requestCode) {
        final Dialog dialog = new Dialog(mActivity);
        dialog.setContentView(R.layout.dialog_success);
        dialog.getWindow()
                .setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent window background leaves the layout's own background as the only one
        // visible.
        dialog.getWindow()
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);


        ImageView ivCloseSuccessDialog = dialog.findViewById(R.id.ivCloseSuccessDialog);
        TextView tvTitleSuccessMsg = dialog.findViewById(R.id.tvTitleSuccessMsg);
        AppCompatButton btnDoneDialog = dialog.findViewById(R.id.btnDoneDialog);
        PushDownAnim.setPushDownAnimTo(btnDoneDialog, ivCloseSuccessDialog);
        tvTitleSuccessMsg.setText(message);
        // Success and failure get two fixed text colors. The done button is made visible only for
        // success with requestCode 5 and hidden on failure; for success with any other code, it
        // keeps the visibility the layout gives it.
        if (isSuccess) {
            tvTitleSuccessMsg.setTextColor(Color.parseColor("#0DD221"));
            if (requestCode == 5)
                btnDoneDialog.setVisibility(View.VISIBLE);
        } else {
            tvTitleSuccessMsg.setTextColor(Color.parseColor("#A50000"));
            btnDoneDialog.setVisibility(View.GONE);
        }


        // The close icon always dismisses, but it leaves the screen only in the same
        // success-with-5 case that shows the done button.
        ivCloseSuccessDialog.setOnClickListener(view -> {
            dialog.dismiss();
            if (isSuccess && requestCode == 5) {
                ActivityUtils.navigateActivityClear(mActivity, HomeActivity.class, null);
                mActivity.finish();
            }
        });
        // The done button goes home unconditionally; the visibility set above is what limits when
        // it can be pressed.
        btnDoneDialog.setOnClickListener(view -> {
            dialog.dismiss();
            ActivityUtils.navigateActivityClear(mActivity, HomeActivity.class, null);
            mActivity.finish();

        });
        dialog.show();
    }

    /**
     * Shows the same result dialog without a done button: the message color follows isSuccess, and
     * the close icon, the only exit, goes home only on success with requestCode 5.
     */
    public static void showSuccessResponseDialog(Activity mActivity, String message, boolean isSuccess, int requestCode) {
        final Dialog dialog = new Dialog(mActivity);
        dialog.setContentView(R.layout.dialog_success_response);
        dialog.getWindow()
                .setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow()
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);


        ImageView ivCloseSuccessDialog = dialog.findViewById(R.id.ivCloseSuccessDialog);
        TextView tvTitleSuccessMsg = dialog.findViewById(R.id.tvTitleSuccessMsg);
        PushDownAnim.setPushDownAnimTo(ivCloseSuccessDialog);
        tvTitleSuccessMsg.setText(message);
        if (isSuccess)
            tvTitleSuccessMsg.setTextColor(Color.parseColor("#0DD221"));
        else
            tvTitleSuccessMsg.setTextColor(Color.parseColor("#A50000"));


        ivCloseSuccessDialog.setOnClickListener(view -> {
            dialog.dismiss();
            if (isSuccess && requestCode == 5) {
                ActivityUtils.navigateActivityClear(mActivity, HomeActivity.class, null);
                mActivity.finish();
            }
        });
        dialog.show();
    }

    public static void showShareDialog(Activity mActivity, String link) {
        final Dialog dialog = new Dialog(mActivity);
        dialog.setContentView(R.layout.dialog_share);
        dialog.getWindow()
                .setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Applies the window animation style to the dialog's enter and exit.
        dialog.getWindow().getAttributes().windowAnimations = R.style.animation;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);

        ImageView ivDismissUrgent = dialog.findViewById(R.id.ivDismissUrgent);
        AppCompatButton btnCopy = dialog.findViewById(R.id.btnCopy);
        AppCompatButton btnShare = dialog.findViewById(R.id.btnShare);
        TextView tvLink = dialog.findViewById(R.id.tvLink);

        PushDownAnim.setPushDownAnimTo(ivDismissUrgent, btnCopy, btnShare);


        ivDismissUrgent.setOnClickListener(view -> dialog.dismiss());
        // The link is wrapped in u tags and parsed as HTML so it shows underlined; copy and share
        // receive the raw link string, not this styled text.
        tvLink.setText(Html.fromHtml("<u>" + link + "</u>"));
        // Copy and share leave the dialog open, so both can be used before closing it with the
        // dismiss icon.
        btnCopy.setOnClickListener(v -> {
            CommonUtils.copyToClipboard(mActivity, link);

        });

        btnShare.setOnClickListener(v -> {
            CommonUtils.shareData(mActivity, link);

        });

        dialog.show();
    }


}
