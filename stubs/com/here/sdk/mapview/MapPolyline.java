// Stand-in for the HERE SDK for Android (vendor AAR, not served here): only the members the app calls
// (app/callbacks/*, app/ui/listeners/DashboardClickListener, FeTrackingActivity); nothing is drawn.
package com.here.sdk.mapview;

import com.here.sdk.core.Color;
import com.here.sdk.core.GeoPolyline;

public final class MapPolyline {
    private GeoPolyline geometry;
    private final double widthInPixels;
    private final Color color;

    public MapPolyline(GeoPolyline geometry, double widthInPixels, Color color) {
        this.geometry = geometry;
        this.widthInPixels = widthInPixels;
        this.color = color;
    }

    public GeoPolyline getGeometry() {
        return geometry;
    }

    public void setGeometry(GeoPolyline geometry) {
        this.geometry = geometry;
    }
}
