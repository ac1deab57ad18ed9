/*
 * Gson model of one shipment that renames the JSON keys "barcode" and "_id" to barcodeId and id.
 */
package com.peldevex.common.repo.api.response.shipment

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is nullable, but only image has no default, so callers must always pass it.
 */
data class ShipmentsData(
    @SerializedName(value = "barcode") val barcodeId: String? = null,
    @SerializedName(value = "_id") val id: String? = null,
    @SerializedName(value = "samples") val samples: ArrayList<Samples>? = null,
    @SerializedName(value = "samples_count") val samplesCount: Int? = null,
    val status: String? = null,
    @SerializedName(value = "image") val image: String?
) : Serializable
