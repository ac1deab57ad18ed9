// Stand-in for the HERE SDK for Android (vendor AAR, not served here): only the members the app calls
// (app/callbacks/*, app/ui/listeners/DashboardClickListener, FeTrackingActivity); nothing is drawn.
package com.here.time;

public final class Duration {
    private final long seconds;

    private Duration(long seconds) {
        this.seconds = seconds;
    }

    public static Duration ofSeconds(long seconds) {
        return new Duration(seconds);
    }

    public long getSeconds() {
        return seconds;
    }
}
