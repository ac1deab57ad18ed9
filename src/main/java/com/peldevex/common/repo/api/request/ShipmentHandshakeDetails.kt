/*
 * Groups a master shipment barcode, one image and a box count.
 */
package com.peldevex.common.repo.api.request

import androidx.annotation.Keep

@Keep
data class ShipmentHandshakeDetails(
    val master_shipment_barcode: String,
    val image: ShipmentImage,
    val number_of_boxes: Int
)
