/*
 * Four dashboard states covering collection and handover of CYVERIA items and master shipments.
 */
package com.peldevex.common.models;

public enum FE_DASHBOARD_StatusType {
    CYVERIA_COLLECTED,
    CYVERIA_HANDOVERED,
    MASTER_SHIPMENT_COLLECTED,
    MASTER_SHIPMENT_HANDOVERED
}
