/*
 * Visit states with int codes 0 to 4 from getValue; each code equals the constant's ordinal.
 */
package com.peldevex.common.models;

public enum VisitStatus {

    PENDING(0), UP_COMING(1), IN_PROGRESS(2), REACHED(3),
    COMPLETED(4);

    private final int value;

    VisitStatus(final int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
