// Stand-in for the HERE SDK for Android (vendor AAR, not served here): only the members the app calls
// (app/callbacks/*, app/ui/listeners/DashboardClickListener, FeTrackingActivity); nothing is drawn.
package com.here.sdk.core;

public final class GeoCoordinates {
    public double latitude;
    public double longitude;

    public GeoCoordinates(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
