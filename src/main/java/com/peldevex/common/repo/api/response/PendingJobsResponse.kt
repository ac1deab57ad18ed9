/*
 * Gson model of a pending-jobs reply: a result list of items, each filled from snake_case JSON
 * keys through the aliased SerializedName annotation.
 */
package com.peldevex.common.repo.api.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class PendingJobsResponse(
    val result: List<PendingItem>
) {
    @Keep
    data class PendingItem(
        @b_2("estimated_time_of_arrival")
        val estimatedTimeOfArrival: String,
        @b_2("lab_code")
        val labCode: String,
        @b_2("no_of_boxes")
        val noOfBoxes: Int,
        @b_2("transport_mode")
        val transportMode: String,
        @b_2("visit_id")
        val visitId: Int,
        @b_2("despatch_city") val despatchCity:String,
        var isSelected:Boolean = false,
        @b_2("hub_handover_date_time") val hubHandoverDateTime:String,
        @b_2("destination_contact_name") val destinationContactName:String,
        @b_2("handovered_by") val  handoverBy:String,
        @b_2("destination_contact_number") val destinationContactNumber:String,
        @b_2("handovered_by_name") val  handoverbyName:String,
        @b_2("mobile") val mobile:String
    )
}
