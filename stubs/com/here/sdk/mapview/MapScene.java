// Stand-in for the HERE SDK for Android (vendor AAR, not served here): only the members the app calls
// (app/callbacks/*, app/ui/listeners/DashboardClickListener, FeTrackingActivity); nothing is drawn.
package com.here.sdk.mapview;

import java.util.ArrayList;
import java.util.List;

public final class MapScene {
    private final List<MapMarker> markers = new ArrayList<>();
    private final List<MapPolyline> polylines = new ArrayList<>();

    public void addMapMarker(MapMarker marker) {
        markers.add(marker);
    }

    public void addMapPolyline(MapPolyline polyline) {
        polylines.add(polyline);
    }
}
