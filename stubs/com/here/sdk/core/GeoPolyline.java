// Stand-in for the HERE SDK for Android (vendor AAR, not served here): only the members the app calls
// (app/callbacks/*, app/ui/listeners/DashboardClickListener, FeTrackingActivity); nothing is drawn.
package com.here.sdk.core;

import com.here.sdk.core.errors.InstantiationErrorException;
import java.util.ArrayList;
import java.util.List;

public final class GeoPolyline {
    public List<GeoCoordinates> vertices;

    public GeoPolyline(List<GeoCoordinates> vertices) throws InstantiationErrorException {
        if (vertices.size() < 2) {
            throw new InstantiationErrorException("ILLEGAL_VERTICES");
        }
        this.vertices = new ArrayList<>(vertices);
    }
}
