// Stand-in for the HERE SDK for Android (vendor AAR, not served here): only the members the app calls
// (app/callbacks/*, app/ui/listeners/DashboardClickListener, FeTrackingActivity); nothing is drawn.
package com.here.sdk.mapview;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final MapCamera camera = new MapCamera();
    private final MapScene mapScene = new MapScene();

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapCamera getCamera() {
        return camera;
    }

    public MapScene getMapScene() {
        return mapScene;
    }

    // SDK-internal hand-off of raw screenshot bytes to a TakeScreenshotCallback (no image here).
    public static void a(TakeScreenshotCallback callback, byte[] screenshot) {
    }

    public interface OnReadyListener {
        void onMapViewReady();
    }

    public interface TakeScreenshotCallback {
        void onScreenshotTaken(Bitmap bitmap);
    }
}
