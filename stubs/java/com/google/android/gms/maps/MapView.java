// Stand-in for the Google Maps SDK (play-services-maps) MapView, which can't draw maps here: a plain
// placeholder showing the camera's coordinates.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;

import java.util.Locale;

public class MapView extends FrameLayout {
    private final TextView placeholder;
    private final GoogleMap map;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.parseColor("#DDE8D5"));
        placeholder = new TextView(context);
        placeholder.setTextColor(Color.parseColor("#33402B"));
        placeholder.setGravity(Gravity.CENTER);
        addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        map = new GoogleMap(this);
        showCamera(map.getCameraPosition());
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    // Like the real view, the map is handed over later on the main thread.
    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    void showCamera(CameraPosition position) {
        placeholder.setText(String.format(Locale.US, "Map %.5f, %.5f (zoom %.0f)",
                position.target.latitude, position.target.longitude, position.zoom));
    }
}
