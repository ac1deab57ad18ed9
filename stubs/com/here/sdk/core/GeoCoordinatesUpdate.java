// Stand-in for the HERE SDK for Android (vendor AAR, not served here): only the members the app calls
// (app/callbacks/*, app/ui/listeners/DashboardClickListener, FeTrackingActivity); nothing is drawn.
package com.here.sdk.core;

public final class GeoCoordinatesUpdate {
    public double latitude;
    public double longitude;

    public GeoCoordinatesUpdate(GeoCoordinates coordinates) {
        this.latitude = coordinates.latitude;
        this.longitude = coordinates.longitude;
    }
}
