/*
 * Holds a shorter view of a master shipment: barcode, image, box count, items and status, with no
 * owner or audit fields.
 */
package com.peldevex.common.repo.api.response.shipment

import androidx.annotation.Keep

@Keep
data class MasterShipmentDetails(
    val barcode: String,
    val image: String,
    val number_of_boxes: Int,
    val shipments: List<ShipmentItem>,
    val status: String
)
