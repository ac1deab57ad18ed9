/*
 * Wraps a list of MasterShipment records in one master_shipments field.
 */
package com.peldevex.common.repo.api.response.shipment

import androidx.annotation.Keep

@Keep
data class MasterShipmentList(
    val master_shipments: List<MasterShipment>
)
