/*
 * Describes one lab centre as an immutable Gson response model. Each property is bound to its
 * snake_case JSON key through @SerializedName, including "1xview_id", which cannot begin a Kotlin
 * name and becomes xviewId.
 */
package com.peldevex.common.repo.api.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keeps the class for Gson's reflection after shrinking. Typing routingAssignment as Any lets Gson
 * accept any JSON shape there, producing maps, lists, doubles, strings or booleans.
 */
@Keep
data class labResponseModel(
    @SerializedName("ax_center_status")
    val axCenterStatus: Int,
    @SerializedName("center_location")
    val centerLocation: String,
    @SerializedName("centre_city")
    val centreCity: String,
    @SerializedName("centre_name")
    val centreName: String,
    @SerializedName("centre_state")
    val centreState: String,
    @SerializedName("centre_type")
    val centreType: String,
    @SerializedName("invoice_code")
    val invoiceCode: String,
    @SerializedName("lab_code")
    val labCode: String,
    val latitude: Double,
    val longitude: Double,
    @SerializedName("network_type")
    val networkType: String,
    @SerializedName("routing_assignment")
    val routingAssignment: Any,
    @SerializedName("user_lab_code")
    val userLabCode: String,
    @SerializedName("warehouse_code")
    val warehouseCode: String,
    @SerializedName("1xview_id")
    val xviewId: String
)
