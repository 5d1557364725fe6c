/*
 * Reports whether the device has an active, connected network at the moment of the call; a missing
 * ConnectivityManager and no active network both yield false.
 */
package com.zenrivel.bob.dyarelkher.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkHelper {

    // Declare your class private so the object can't be constructed
    private NetworkHelper() {

    }

    public static boolean isNetworkAvailable(final Context context) {
        final ConnectivityManager connectivityManager =
                ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
        NetworkInfo activeNetworkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

}
