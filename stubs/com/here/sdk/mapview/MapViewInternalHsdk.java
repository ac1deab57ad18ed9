// Stand-in for the HERE SDK for Android (vendor AAR, not served here): only the members the app calls
// (app/callbacks/*, app/ui/listeners/DashboardClickListener, FeTrackingActivity); nothing is drawn.
package com.here.sdk.mapview;

public final class MapViewInternalHsdk {
    public interface TakeScreenshotCallback {
        void onScreenshotTaken(byte[] screenshot);
    }
}
