/*
 * Holds the name and url of one image, nested in Shipment and ShipmentHandshakeDetails.
 */
package com.peldevex.common.repo.api.request

import androidx.annotation.Keep

@Keep
data class ShipmentImage(
    val name: String,
    val url: String
)
