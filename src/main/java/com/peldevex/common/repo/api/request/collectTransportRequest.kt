/*
 * Carries a creator id and type, a visit id and a list of CyveRiaId values, which Gson writes
 * under the JSON key master_box_ids.
 */
package com.peldevex.common.repo.api.request

import androidx.annotation.Keep
import com.peldevex.common.models.intercity.cyveria.CyveRiaId
import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field defaults to null, so callers can set only the fields they have.
 */
@Keep
data class collectTransportRequest(
    @field:b_2("created_by_id")
    val createdById: String? = null,

    @field:b_2("created_by_type")
    val createdByType: String? = null,

    @field:b_2("master_box_ids")
    val cyveRiaIds: ArrayList<CyveRiaId>? = null,

    @field:b_2("visit_id")
    val visitId: Int? = null
)
