/*
 * Holds one shipment's details as read-only properties; samples_count is stored apart from
 * samples, and nothing here keeps it equal to the list's size.
 */
package com.peldevex.common.repo.api.response.shipment

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Keep stops code shrinking from removing or renaming these properties, so their names stay as
 * written.
 */
@Keep
data class ShipmentDetailsResponse(
    val _id: String,
    val barcode: String,
    val image: String,
    val master_barcode: String,
    val processing_lab: String,
    val registration_lab: String,
    val remarks: String,
    val samples: List<SampleItems>,
    val samples_count: Int,
    val shipment_closure_time: String,
    val shipment_creation_date: String,
    val shipment_creation_initiation_time: String,
    val starlims_user_id: String,
    val status: String
): Serializable
