/*
 * Holds a transport details reply, with Gson mapping each snake_case JSON key to a camelCase
 * property through @SerializedName. @Keep stops code shrinking from removing or renaming these
 * classes and fields, so Gson can still find them by reflection.
 */
package com.peldevex.common.models.intercity.cyveria

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TransportDetailsResponse(
    @SerializedName("box_images")
    val boxImages: List<BoxImage>,
    @SerializedName("date_of_arrival")
    val dateOfArrival: String,
    @SerializedName("destination_contact_name")
    val destinationContactName: String,
    @SerializedName("destination_contact_number")
    val destinationContactNumber: String,
    @SerializedName("location_of_despatch")
    val locationOfDespatch: String,
    @SerializedName("no_of_bags")
    val noOfBags: Int,
    @SerializedName("no_of_boxes")
    val noOfBoxes: Int,
    @SerializedName("transport_images")
    val transportImages: List<TransportImage>,
    @SerializedName("transport_mobile")
    val transportMobile: String,
    @SerializedName("transport_mode")
    val transportMode: String,
    @SerializedName("transport_name")
    val transportName: String,
    @SerializedName("transport_number")
    val transportNumber: String,
    @SerializedName("vendor_name")
    val vendorName: String,
    @SerializedName("visit_id")
    val visitId: Int,
    @SerializedName("volumetric_weight")
    val volumetricWeight: String
) {
    @Keep
    data class BoxImage(
        val url: String
    )


    /**
     * Inside this class, the unqualified TransportImage used by transportImages means this nested
     * url-only type, not the package-level TransportImage that also has a name.
     */
    @Keep
    data class TransportImage(
        val url: String
    )


}
