/*
 * Holds one visit record whose properties map to JSON keys through the aliased Gson SerializedName
 * annotation, and derives a display label and two yes/no checks from its integer visitType. Only
 * pickUpTime, visitType and visitStatus have no defaults, so callers must always supply them; the
 * rest default to null or a fixed value. Because visitType is a var, each derived value reflects
 * its current value when read. Serializable lets the whole object, including the local isLoading
 * flag, pass through Java serialization.
 */
package com.peldevex.common.models.fe

import androidx.annotation.Keep
import com.peldevex.common.models.VisitType
import java.io.Serializable
import com.google.gson.annotations.SerializedName as b_2

/**
 * Keep stops code shrinking from removing or renaming this class, whose fields Gson sets by
 * reflection.
 */
@Keep
data class VisitModel(
    @b_2("center_address")
    val labAddress: String? = null,
    @b_2("center_id")
    val centerId: String? = null,
    @b_2("center_name")
    val labName: String? = null,
    @b_2("invoice_code")
    val invoiceCode: String? = null,
    @b_2("is_cash_enabled")
    val isCashPickAvailable: Boolean? = null,
    @b_2("latitude")
    val latitude: String? = null,
    @b_2("longitude")
    val longitude: String? = null,
    @b_2("scheduled_start_time")
    val pickUpTime: String,
    @b_2("created_date_time")
    val createdDateTime: String? = null,
    @b_2("fe_avatar")
    val feAvatar: String? = null,
    @b_2("current_round")
    val currentRound: Boolean? = null,
    @b_2("visit_date")
    val visitDate: String? = null,
    @b_2("visit_id")
    val visitId: Int? = null,
    @b_2("visit_type")
    var visitType: Int,
    @b_2("visit_status")
    var visitStatus: Int,
    @b_2("warehouse_code")
    val labCode: String? = null,
    @b_2("isCurrentPickup")
    var isCurrentPickup: Boolean? = false,
    @b_2("is_delayed")
    var isDelayed: Int? = null,
    @b_2("kilometers")
    var kilometers: String? = null,
    @b_2("destination_contact_name")
    var destinationContactName: String? = null,
    @b_2("destination_contact_number")
    var destinationContactNumber: String? = null,
    @b_2("bag_count")
    var bags: Int? = null,
    @b_2("total_cash")
    var cash: Int? = null,
    @b_2("fe_first_name")
    var feFirstName: String? = null,
    @b_2("fe_last_name")
    var feLastName: String? = null,
    @b_2("id")
    var feId: Int? = null,
    @b_2("fe_id")
    var feDisplayId: String? = null,
    @b_2("audit")
    var audit: String? = null,
    @b_2("answered_questions")
    var answeredQuestions: Int? = null,
    @b_2("no_of_master_boxes")
    var noOfMasterBoxes: Int? = null,
    @b_2("total_questions")
    var totalQuestions: Int? = null,
    @b_2("cardType")
    var cardType: PickUpCardType? = PickUpCardType.ROUTING,
    @b_2("mobile")
    var mobile: String? = null,
    @b_2("assignment_type")
    var routingAssignmentType: Int? = null,
    @b_2("is_etrf_scan_enabled")
    val isEtrfScanEnable: Boolean? = null,
    @b_2("bypassed_visit")
    val isVisitByPassed: Boolean? = null,
    var isLoading: Boolean = false
) : Serializable {

    // Recomputed on every read, so a changed visitType changes the label; for example, a visitType
    // equal to VisitType.HANDOVER_LAB.value yields "Handover to Lab".
    val valueString: String
        get() {
            // Branches compare against each VisitType's value, and the first match wins; any
            // number matching none of them falls to the "Pickup" label.
            return when (visitType) {
                VisitType.HANDOVER_HUB.value -> {
                    "Handover to Hub"
                }

                VisitType.HANDOVER_LAB.value -> {
                    "Handover to Lab"
                }

                VisitType.CASH_HANDOVER.value -> {
                    "Handover Cash"
                }

                VisitType.CYVERIA_PICK_UP.value -> {
                    "Pickup Master Box"
                }

                VisitType.HUB_RECEIVING.value -> {
                    "Hub Receiving"
                }

                else -> {
                    "Pickup"
                }
            }
        }

    // True in exactly the case that gets the "Pickup Master Box" label.
    val isCyveRia: Boolean
        get() = visitType == VisitType.CYVERIA_PICK_UP.value

    // A hub handover counts as receiving unless it is assigned to the given id.
    fun isHubReceiving(warehouseId: Int): Boolean {
        if (visitType == VisitType.HANDOVER_HUB.value) {
            // A missing feId counts as receiving; with warehouseId 12, feId 12 gives false and
            // feId 30 gives true.
            return if (feId != null) {
                feId != warehouseId
            } else true
        }
        // Every other visit type is never receiving, whatever its feId.
        return false
    }

}
