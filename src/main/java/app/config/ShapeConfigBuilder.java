/*
 * Builder for ShapeConfig. Both constructors start from the shared default instance, and the
 * AppHelpers argument is ignored.
 */
package app.config;

import app.core.AppHelpers;

import p4.z1_2;

public final class ShapeConfigBuilder
extends z1_2 {
    public ShapeConfigBuilder() {
        super(ShapeConfig.getDefaultInstance());
    }

    public ShapeConfigBuilder(AppHelpers ignored) {
        super(ShapeConfig.getDefaultInstance());
    }
}
