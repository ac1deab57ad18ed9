/*
 * Labels for cash-collection counters; each constant carries a display string, and getValue
 * returns it unchanged.
 */
package com.peldevex.common.models;

public enum CashCollectedStatusType {

    BAGS_COLLECTED("Bags Collected"),
    TOTAL_CASH_COLLECTED("Total Cash Collected"),
    TOTAL_BAGS_HANDOVERED("Total Bags Handovered"),
    CASH_HANDOVERED("Cash Handovered");

    private final String value;

    CashCollectedStatusType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
