/*
 * Names a creator, creator type and shipment details list; all three are required and non-null.
 */
package com.peldevex.common.repo.api.request

import androidx.annotation.Keep

@Keep
data class InitiateMasterShipmentRequest(
    val handshake_created_by: String,
    val handshake_created_by_user_type: String,
    val shipments: List<ShipmentHandshakeDetails>
)
