/*
 * Sample kinds with int codes 1 to 3 from getValue; each code is one more than the constant's
 * ordinal.
 */
package com.peldevex.common.models;

public enum SampleType {
    TUBE(1),
    CONTAINER(2),
    OTHERS(3);

    private final int value;

    SampleType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
