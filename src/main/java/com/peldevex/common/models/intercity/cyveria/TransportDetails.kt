/*
 * Holds transport details as a data class where arrival date, despatch location, box count and
 * transport images must be given, while every other field defaults to null when omitted.
 */
package com.peldevex.common.models.intercity.cyveria

import androidx.annotation.Keep

@Keep
data class TransportDetails(
    val vendor_name: String? = null,
    val box_images: List<BoxImage>? = null,
    val date_of_arrival: String,
    val date_of_despatch: String? = null,
    val destination_contact_name: String? = null,
    val destination_contact_number: String? = null,
    val location_of_arrival: String? = null,
    val location_of_despatch: String,
    val no_of_boxes: Int,
    val transport_images: List<TransportImage>,
    val transport_name: String? = null,
    val transport_number: String? = null,
    val transport_mobile: String? = null,
    val volumetric_weight: String? = null,
    val waybill_number: String? = null
)
