/*
 * Wraps a list of MasterShipment values in a Serializable holder that code shrinking keeps because
 * of @Keep.
 */
package com.peldevex.common.repo.api.response.shipment

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class FeHandoverShipmentResponse(
    val master_shipments: List<MasterShipment>
) : Serializable
