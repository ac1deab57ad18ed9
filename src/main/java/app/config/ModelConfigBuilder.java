/*
 * Builder for ModelConfig. Both constructors seed the superclass with the shared default instance,
 * and the ExceptionInfo argument is ignored.
 */
package app.config;

import app.exception.ExceptionInfo;

import p4.z1_2;

public final class ModelConfigBuilder
extends z1_2 {
    public ModelConfigBuilder() {
        super(ModelConfig.getDefaultInstance());
    }

    public ModelConfigBuilder(ExceptionInfo ignored) {
        super(ModelConfig.getDefaultInstance());
    }
}
