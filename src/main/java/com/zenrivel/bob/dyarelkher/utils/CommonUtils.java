/*
 * Static helpers that each make one system call or Intent: hide the keyboard, copy picked content
 * into the cache, copy to the clipboard, share text, and open links, maps, the dialer, email and
 * social profiles. The opening helpers share startView, which turns a missing handler app into a
 * toast; shareData starts its chooser directly. The three profile helpers build a link with
 * profileUrl and pass it to goToLink, so they get its empty check and its scheme prefix.
 */
package com.zenrivel.bob.dyarelkher.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.zenrivel.bob.dyarelkher.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Small helpers that hand a job to the system or to another app.
 */
public class CommonUtils {

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // With nothing focused a fresh View is used; it is not attached to a window, so its token
        // is null.
        if (view == null) {
            view = new View(activity);
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Copies the picked content into the cache folder, so it can be sent as a file. Returns null
     * when the content cannot be read.
     */
    public static File getFileFromUri(Context context, Uri uri) {
        String mimeType = context.getContentResolver().getType(uri);
        // The extension comes from the content's MIME type; no type, or a type MimeTypeMap has no
        // extension for, falls back to jpg.
        String extension = mimeType != null ? MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType) : null;
        if (extension == null) {
            extension = "jpg";
        }
        // The millisecond time in the name keeps picks made at different moments in separate
        // files.
        File file = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis() + "." + extension);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // A provider can give no stream; the caller then gets null, as for a read error.
            if (in == null) {
                return null;
            }
            // Copies in 8 KB chunks and writes only the count each read returned, so a short last
            // chunk adds no extra bytes.
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file;
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        Toast.makeText(context, context.getString(R.string.copied_to_clipboard), Toast.LENGTH_SHORT).show();
    }

    public static void shareData(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // A null title lets the system show its default chooser title.
        context.startActivity(Intent.createChooser(intent, null));
    }

    /**
     * Opens the link in whatever app handles it; a null or empty link does nothing.
     */
    public static void goToLink(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = "http://" + url;
        }
        startView(context, Uri.parse(url), Intent.ACTION_VIEW);
    }

    public static void openMaps(Activity activity, String lat, String lng) {
        // The coordinates appear twice, as the geo point and as the q query, e.g. lat 31.9 and lng
        // 35.9 give geo:31.9,35.9?q=31.9,35.9.
        startView(activity, Uri.parse("geo:" + lat + "," + lng + "?q=" + lat + "," + lng), Intent.ACTION_VIEW);
    }

    /**
     * Opens the dialer with the number filled in; the user places the call.
     */
    public static void callNumber(Context context, String phone) {
        startView(context, Uri.parse("tel:" + phone), Intent.ACTION_DIAL);
    }

    public static void sendEmail(Context context, String email) {
        startView(context, Uri.parse("mailto:" + email), Intent.ACTION_SENDTO);
    }

    public static void openInstagram(Activity activity, String account) {
        goToLink(activity, profileUrl("https://www.instagram.com/", account));
    }

    public static void openTwitter(Activity activity, String account) {
        goToLink(activity, profileUrl("https://twitter.com/", account));
    }

    public static void openFacebook(Activity activity, String account) {
        goToLink(activity, profileUrl("https://www.facebook.com/", account));
    }

    /**
     * The account may come as a full link or as a user name.
     */
    private static String profileUrl(String site, String account) {
        // Text starting with http, which includes https, is kept as a full link; anything else is
        // added to the site root, e.g. a user name becomes the root followed by the name.
        return account.startsWith("http") ? account : site + account;
    }

    private static void startView(Context context, Uri uri, String action) {
        try {
            context.startActivity(new Intent(action, uri));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, context.getString(R.string.error_no_app), Toast.LENGTH_SHORT).show();
        }
    }
}
