/*
 * Gson-mapped model of a paged list of lab records: the outer class holds the total count, page
 * number and page size, and each nested Result carries one lab's codes, addresses, coordinates,
 * geofence settings and routing flags.
 */
package com.peldevex.common.models.fe

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The outer properties have no SerializedName, so the JSON keys must be exactly count, page,
 * result and size, and Keep stops shrinking from renaming them.
 */
@Keep
data class LabRoaster(
    val count: Int,
    val page: Int,
    val result: List<Result>,
    val size: Int
){
    /**
     * Flag-like fields such as allowed_for_routing arrive as Int. routingAssignment is Any, so
     * Gson fills it with a map, list, string or Double, depending on the JSON.
     */
    @Keep
    data class Result(
        @SerializedName("allowed_for_routing")
        val allowedForRouting: Int,
        @SerializedName("ax_status")
        val axStatus: Int,
        @SerializedName("base_location_address")
        val baseLocationAddress: String,
        @SerializedName("can_handover_to_lab")
        val canHandoverToLab: Int,
        @SerializedName("center_address")
        val centerAddress: String,
        @SerializedName("center_contact")
        val centerContact: String,
        @SerializedName("center_type")
        val centerType: String,
        @SerializedName("geofence_enabled")
        val geofenceEnabled: Int? = null,
        @SerializedName("geofence_radius")
        val geofenceRadius: Int,
        val id: Int,
        @SerializedName("invoice_code")
        val invoiceCode: String,
        @SerializedName("lab_city")
        val labCity: String,
        @SerializedName("lab_code")
        val labCode: String,
        @SerializedName("lab_name")
        val labName: String,
        @SerializedName("lab_state")
        val labState: String,
        val latitude: Double,
        val longitude: Double,
        @SerializedName("on_demand_allowed")
        val onDemandAllowed: Int,
        @SerializedName("route_type")
        val routeType: String,
        @SerializedName("routing_assignment")
        val routingAssignment: Any,
        val source: String,
        @SerializedName("warehouse_code")
        val warehouseCode: String
    )
}
