// Stand-in for the HERE SDK for Android (vendor AAR, not served here): only the members the app calls
// (app/callbacks/*, app/ui/listeners/DashboardClickListener, FeTrackingActivity); nothing is drawn.
package com.here.sdk.animation;

public enum EasingFunction {
    LINEAR,
    IN_CUBIC,
    OUT_CUBIC,
    IN_OUT_CUBIC
}
