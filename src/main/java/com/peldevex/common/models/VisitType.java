/*
 * Visit kinds with int codes 1 to 6 from getValue; each code is one more than the constant's
 * ordinal.
 */
package com.peldevex.common.models;

public enum VisitType {
    PICKUP(1),
    HUB_RECEIVING(2),
    HANDOVER_HUB(3),
    HANDOVER_LAB(4),
    CASH_HANDOVER(5),
    CYVERIA_PICK_UP(6);

    private final int value;

    VisitType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
