/*
 * Holds one sample's fields as a Java-serializable value, with every field nullable and defaulting
 * to an empty string, false or null.
 */
package com.peldevex.common.models.intercity.cyveria.masterboxbaglist

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Sample(
    val _id: String? = "",
    val bag_id: String? = "",
    val image: Image? = null,
    val lab_number: String? = "",
    val other_sample_name: String? = "",
    val precious_sample: Boolean? = false,
    val registration_status_at_scan: String? = "",
    val registration_type: String? = "",
    val tube_color: String? = "",
    val tube_colour_code: String? = "",
    val type: String? = "",
    val status: String? = ""
):Serializable
