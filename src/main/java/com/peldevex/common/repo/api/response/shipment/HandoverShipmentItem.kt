/*
 * Pairs an Image with a master shipment barcode; the box count defaults to 0 when it is not
 * passed, but it may still be set to null.
 */
package com.peldevex.common.repo.api.response.shipment

import androidx.annotation.Keep

@Keep
data class HandoverShipmentItem(
    val image: Image,
    val master_shipment_barcode: String,
    val number_of_boxes:Int?=0
)
