// Stand-in for the HERE SDK for Android (vendor AAR, not served here): only the members the app calls
// (app/callbacks/*, app/ui/listeners/DashboardClickListener, FeTrackingActivity); nothing is drawn.
package com.here.sdk.mapview;

import com.here.sdk.animation.EasingFunction;
import com.here.time.Duration;

public final class MapCameraAnimationFactory {
    public static MapCameraAnimation createAnimation(MapCameraUpdate update, Duration duration, EasingFunction easing) {
        return new MapCameraAnimation(update);
    }
}
