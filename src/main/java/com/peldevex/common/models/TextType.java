/*
 * Cash-state labels; getValue returns the display text, so POSTED_IN_THE_AX shows as "Cash Posted
 * in ERP".
 */
package com.peldevex.common.models;

public enum TextType {

    CASH_RECEIVED("Cash Received"),
    CASH_COLLECTED("Cash Collected"),
    POSTED_IN_THE_AX("Cash Posted in ERP");

    private final String value;

    TextType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
