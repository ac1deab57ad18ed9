/*
 * Builder for ShapeList. Both constructors start from the shared default instance, and the n_2
 * argument is ignored.
 */
package app.config;

import b5.n_2;

import p4.z1_2;

public final class ShapeListBuilder
extends z1_2 {
    public ShapeListBuilder() {
        super(ShapeList.getDefaultInstance());
    }

    public ShapeListBuilder(n_2 ignored) {
        super(ShapeList.getDefaultInstance());
    }
}
