/*
 * Models one master shipment: a barcoded group of boxes with its ShipmentItem list, owner, status
 * and creation and update details.
 */
package com.peldevex.common.repo.api.response.shipment

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Being Serializable lets the whole record, items included, be written out; status is the only
 * var, so only it can change after construction.
 */
@Keep
data class MasterShipment(
    val _id: String,
    val barcode: String,
    val created_by: String,
    val created_by_id: String,
    val created_by_type: String,
    val created_date_time: String,
    val current_owner_id: String,
    val current_owner_type: String,
    val image: String,
    val number_of_boxes: Int,
    val shipments: List<ShipmentItem>,
    var status: String,
    val updated_by: String,
    val updated_date_time: String
): Serializable
