// Stand-in for Play services location (com.google.android.gms:play-services-location, not served
// here): only the members the app calls.
package com.google.android.gms.location;

public final class LocationRequest {
    private final int priority;
    private final long intervalMillis;
    private final boolean waitForAccurateLocation;

    private LocationRequest(int priority, long intervalMillis, boolean waitForAccurateLocation) {
        this.priority = priority;
        this.intervalMillis = intervalMillis;
        this.waitForAccurateLocation = waitForAccurateLocation;
    }

    public int getPriority() {
        return priority;
    }

    public long getIntervalMillis() {
        return intervalMillis;
    }

    public boolean isWaitForAccurateLocation() {
        return waitForAccurateLocation;
    }

    public static final class Builder {
        private int priority = Priority.PRIORITY_BALANCED_POWER_ACCURACY;
        private long intervalMillis;
        private boolean waitForAccurateLocation;

        public Builder(long intervalMillis) {
            this.intervalMillis = intervalMillis;
        }

        public Builder(int priority, long intervalMillis) {
            this.priority = priority;
            this.intervalMillis = intervalMillis;
        }

        public Builder setIntervalMillis(long intervalMillis) {
            this.intervalMillis = intervalMillis;
            return this;
        }

        public Builder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder setWaitForAccurateLocation(boolean waitForAccurateLocation) {
            this.waitForAccurateLocation = waitForAccurateLocation;
            return this;
        }

        public LocationRequest build() {
            return new LocationRequest(priority, intervalMillis, waitForAccurateLocation);
        }
    }
}
