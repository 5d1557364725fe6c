// Stand-in for the Google Maps SDK (play-services-maps) MapsInitializer: nothing to set up here.
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {
    private MapsInitializer() {
    }

    // 0 is ConnectionResult.SUCCESS.
    public static synchronized int initialize(Context context) {
        return 0;
    }
}
