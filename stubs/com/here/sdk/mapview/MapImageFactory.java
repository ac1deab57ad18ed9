// Stand-in for the HERE SDK for Android (vendor AAR, not served here): only the members the app calls
// (app/callbacks/*, app/ui/listeners/DashboardClickListener, FeTrackingActivity); nothing is drawn.
package com.here.sdk.mapview;

import android.content.res.Resources;

public final class MapImageFactory {
    public static MapImage fromResource(Resources resources, int resourceId) {
        return new MapImage(resourceId);
    }
}
