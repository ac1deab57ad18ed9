/*
 * Describes one shipment with its samples and audit fields; as a data class, its equality,
 * hashCode and copy cover all 17 properties.
 */
package com.peldevex.common.repo.api.response.shipment

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Java serialization of an instance succeeds only if every SampleItem in samples is serializable
 * too.
 */
@Keep
data class ShipmentItem(
    val __v: Int,
    val barcode: String,
    val created_by: String,
    val created_date_time: String,
    val image: String,
    val master_barcode: String,
    val processing_lab: String,
    val registration_lab: String,
    val samples: List<SampleItem>,
    val shipment_closure_time: String,
    val shipment_creation_date: String,
    val shipment_creation_initiation_time: String,
    val starlims_user_id: String,
    val status: String,
    val updated_by: String,
    val updated_date_time: String,
    val remarks: String
): Serializable
