// Stand-in for the HERE SDK for Android (vendor AAR, not served here): only the members the app calls
// (app/callbacks/*, app/ui/listeners/DashboardClickListener, FeTrackingActivity); nothing is drawn.
package com.here.sdk.core;

public final class Color {
    public final float red;
    public final float green;
    public final float blue;
    public final float alpha;

    private Color(float red, float green, float blue, float alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }

    public static Color valueOf(float red, float green, float blue, float alpha) {
        return new Color(red, green, blue, alpha);
    }
}
