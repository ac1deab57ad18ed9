/*
 * Four status filters: yesterday's items, and completed pickups, handovers and cash handovers.
 */
package com.peldevex.common.models;

public enum StatusType {
    YESTERDAYS,
    PICKUPS_COMPLETED,
    HANDOVERS_COMPLETED,
    CASH_HANDOVERS_COMPLETED
}
