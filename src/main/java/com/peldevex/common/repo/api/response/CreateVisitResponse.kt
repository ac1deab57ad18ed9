/*
 * Describes a created visit as read from JSON. Annotated properties take their JSON key from the
 * annotation, while id and mobile use their own names as keys.
 */
package com.peldevex.common.repo.api.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class CreateVisitResponse(
    @b_2("assignment_type") val assignmentType: String,
    @b_2("fe_first_name") val feFirstName: String,
    @b_2("fe_id") val feId: String,
    @b_2("fe_last_name") val feLastName: String,
    @b_2("fe_role_id") val feRoleId: Int,
    val id: Int,
    @b_2("is_delayed") val isDelayed: Int,
    @b_2("lab_code") val labCode: String,
    val mobile: String,
    @b_2("scheduled_start_time") val scheduledStartTime: String,
    @b_2("visit_date") val visitDate: String,
    @b_2("visit_id") val visitId: Int,
    @b_2("visit_status") val visitStatus: Int,
    @b_2("visit_type") val visitType: Int,
    @b_2("warehouse_code") val warehouseCode: String
)
