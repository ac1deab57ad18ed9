// Stand-in for the HERE SDK for Android (vendor AAR, not served here): only the members the app calls
// (app/callbacks/*, app/ui/listeners/DashboardClickListener, FeTrackingActivity); nothing is drawn.
package com.here.sdk.core;

public final class GeoOrientationUpdate {
    public Double bearing;
    public Double tilt;

    public GeoOrientationUpdate(GeoOrientation orientation) {
        this.bearing = orientation.bearing;
        this.tilt = orientation.tilt;
    }
}
