/*
 * Builder for RootConfig. Both constructors start from the shared default instance, and the k8_2
 * argument is ignored.
 */
package app.config;

import p4.z1_2;

import q4.k8_2;

public final class RootConfigBuilder
extends z1_2<RootConfig, RootConfigBuilder> {
    public RootConfigBuilder() {
        super(RootConfig.getDefaultInstance());
    }

    public RootConfigBuilder(k8_2 ignored) {
        super(RootConfig.getDefaultInstance());
    }
}
