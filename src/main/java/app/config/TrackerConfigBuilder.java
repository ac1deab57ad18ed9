/*
 * Builder for TrackerConfig. Both constructors start from the shared default instance, and the
 * AppInfo argument is ignored.
 */
package app.config;

import app.core.AppInfo;

import p4.z1_2;

public final class TrackerConfigBuilder
extends z1_2 {
    public TrackerConfigBuilder() {
        super(TrackerConfig.getDefaultInstance());
    }

    public TrackerConfigBuilder(AppInfo ignored) {
        super(TrackerConfig.getDefaultInstance());
    }
}
