// Stand-in for the HERE SDK for Android (vendor AAR, not served here): only the members the app calls
// (app/callbacks/*, app/ui/listeners/DashboardClickListener, FeTrackingActivity); nothing is drawn.
package com.here.sdk.mapview;

public final class MapCameraAnimation {
    final MapCameraUpdate update;

    MapCameraAnimation(MapCameraUpdate update) {
        this.update = update;
    }
}
