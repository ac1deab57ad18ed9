// Stand-in for the HERE SDK for Android (vendor AAR, not served here): only the members the app calls
// (app/callbacks/*, app/ui/listeners/DashboardClickListener, FeTrackingActivity); nothing is drawn.
package com.here.sdk.gestures;

import com.here.sdk.core.Point2D;

public interface PanListener {
    void onPan(GestureState state, Point2D origin, Point2D translation, double velocity);
}
