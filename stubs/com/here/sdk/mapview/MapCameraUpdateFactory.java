// Stand-in for the HERE SDK for Android (vendor AAR, not served here): only the members the app calls
// (app/callbacks/*, app/ui/listeners/DashboardClickListener, FeTrackingActivity); nothing is drawn.
package com.here.sdk.mapview;

import com.here.sdk.core.GeoCoordinatesUpdate;
import com.here.sdk.core.GeoOrientationUpdate;

public final class MapCameraUpdateFactory {
    public static MapCameraUpdate lookAt(GeoCoordinatesUpdate target, GeoOrientationUpdate orientation) {
        return new MapCameraUpdate(target, orientation);
    }
}
