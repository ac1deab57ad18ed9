/*
 * Models one page of hub records for Gson, with paging numbers beside the list of Result entries;
 * the aliased SerializedName maps snake_case JSON keys onto the Kotlin fields.
 */
package com.peldevex.common.models.fe

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class HubRoaster(
    val count: Int,
    val page: Int,
    val result: List<Result>,
    val size: Int
) {
    @Keep
    data class Result(
        val address: Any,
        @field:b_2("base_location_address")
        val baseLocationAddress: Any,
        @field:b_2("geofence_enabled")
        val geofenceEnabled: Int,
        @field:b_2("geofence_radius")
        val geofenceRadius: Int,
        @field:b_2("hub_city")
        val hubCity: String,
        @field:b_2("hub_code")
        val hubCode: String,
        @field:b_2("hub_name")
        val hubName: String,
        @field:b_2("hub_state")
        val hubState: String,
        @field:b_2("hub_type")
        val hubType: String,
        val id: Int,
        @field:b_2("invoice_code")
        val invoiceCode: String,
        @field:b_2("lab_code")
        val labCode: String,
        val latitude: Double,
        val longitude: Double
    )
}
