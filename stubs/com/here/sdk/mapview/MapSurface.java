// Stand-in for the HERE SDK for Android (vendor AAR, not served here): only the members the app calls
// (app/callbacks/*, app/ui/listeners/DashboardClickListener, FeTrackingActivity); nothing is drawn.
package com.here.sdk.mapview;

public final class MapSurface {
    // SDK-internal hand-off of raw screenshot bytes to a TakeScreenshotCallback (no image here).
    public static void a(MapView.TakeScreenshotCallback callback, byte[] screenshot) {
    }
}
