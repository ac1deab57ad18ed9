/*
 * Holds one shipment sample record as a Gson-mapped data class. Each SerializedName ties a
 * snake_case or underscore-prefixed JSON key to a camelCase property, and image, source and type
 * use their own names as keys. Serializable lets whole records travel through Java serialization.
 */
package com.peldevex.common.repo.api.response.shipment

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only preciousSample lacks a default, so Kotlin code building an item must pass it, while every
 * other property may be left out.
 */
data class SampleItems(
    @SerializedName("bag_id") val bagId: String? = null,
    @SerializedName("centre_code") val centreCode: String? = null,
    @SerializedName("centre_name") val centreName: String? = null,
    @SerializedName("created_date_time") val createdDateTime: String? = null,
    @SerializedName("_id") val id: String? = null,
    val image: String? = null,
    @SerializedName("lab_number") val labNumber: String? = null,
    @SerializedName("precious_sample") val preciousSample: Boolean,
    @SerializedName("reference_number") val referenceNumber: String? = null,
    @SerializedName("registration_timestamp") val registrationTimestamp: String? = null,
    @SerializedName("registration_type") val registrationType: Int? = 0,
    val source: String? = null,
    @SerializedName("tube_code") val tubeCode: String? = null,
    @SerializedName("tube_color") val tubeColor: String? = null,
    @SerializedName("tube_colour_code") val tubeColourCode: String? = null,
    @SerializedName("tube_name") val tubeName: String? = null,
    val type: Int? = 0,
    @SerializedName("updated_date_time") val updatedDateTime: String? = null,
    @SerializedName("__v") val v: Int? = 0
) : Serializable
