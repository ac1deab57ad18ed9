// Stand-in for the HERE SDK for Android (vendor AAR, not served here): only the members the app calls
// (app/callbacks/*, app/ui/listeners/DashboardClickListener, FeTrackingActivity); nothing is drawn.
package com.here.sdk.core;

public final class GeoOrientation {
    public double bearing;
    public double tilt;

    public GeoOrientation(double bearing, double tilt) {
        this.bearing = bearing;
        this.tilt = tilt;
    }
}
