/*
 * Wraps a single MasterShipmentDetails object in one data field.
 */
package com.peldevex.common.repo.api.response.shipment

import androidx.annotation.Keep

@Keep
data class MasterShipmentResponse(
    val data: MasterShipmentDetails
)
