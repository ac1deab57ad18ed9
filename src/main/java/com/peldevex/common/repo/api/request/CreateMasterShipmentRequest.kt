/*
 * Request body for creating a master shipment with its creator, image, barcode, box count and
 * shipments; roster_time_window defaults to null.
 */
package com.peldevex.common.repo.api.request

import androidx.annotation.Keep

@Keep
data class CreateMasterShipmentRequest(
    var created_by_id: String,
    var created_by_type: String,
    var image: ShipmentImage,
    var master_shipment_barcode: String,
    var number_of_boxes: Int,
    val roster_time_window: String? = null,
    val shipments: ArrayList<Shipment>
)
