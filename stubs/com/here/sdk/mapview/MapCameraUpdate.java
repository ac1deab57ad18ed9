// Stand-in for the HERE SDK for Android (vendor AAR, not served here): only the members the app calls
// (app/callbacks/*, app/ui/listeners/DashboardClickListener, FeTrackingActivity); nothing is drawn.
package com.here.sdk.mapview;

import com.here.sdk.core.GeoCoordinatesUpdate;
import com.here.sdk.core.GeoOrientationUpdate;

public final class MapCameraUpdate {
    final GeoCoordinatesUpdate target;
    final GeoOrientationUpdate orientation;

    MapCameraUpdate(GeoCoordinatesUpdate target, GeoOrientationUpdate orientation) {
        this.target = target;
        this.orientation = orientation;
    }
}
