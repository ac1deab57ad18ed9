/*
 * Payment states with int codes 0, 1 and 2 from getValue; each code equals the constant's ordinal.
 */
package com.peldevex.common.models;

public enum PaymentStatus {

    PENDING(0), CASH_COLLECTED(1), POSTED_IN_THE_AX(2);

    private final int value;

    PaymentStatus(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
