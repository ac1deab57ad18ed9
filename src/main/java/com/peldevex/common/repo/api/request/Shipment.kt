/*
 * Pairs a shipment barcode with its image's name and url.
 */
package com.peldevex.common.repo.api.request

import androidx.annotation.Keep

@Keep
data class Shipment(
    val shipment_barcode: String,
    val shipment_image: ShipmentImage
)
