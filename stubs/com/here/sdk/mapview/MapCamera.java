// Stand-in for the HERE SDK for Android (vendor AAR, not served here): only the members the app calls
// (app/callbacks/*, app/ui/listeners/DashboardClickListener, FeTrackingActivity); nothing is drawn.
package com.here.sdk.mapview;

import com.here.sdk.core.GeoCoordinates;

public final class MapCamera {
    private GeoCoordinates target;

    public void lookAt(GeoCoordinates target) {
        this.target = target;
    }

    public void startAnimation(MapCameraAnimation animation) {
    }
}
