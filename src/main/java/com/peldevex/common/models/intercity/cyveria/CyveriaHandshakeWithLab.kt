package com.peldevex.common.models.intercity.cyveria

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * Only labAssistantName may be null; every other field, including each nested CyveRiaId, must
 * always be supplied.
 */
@Keep
data class CyveriaHandshakeWithLab(
    @b_2("created_by_id")
val createdById: String,

@b_2("lab_id")
val labId: String,

@b_2("created_by_type")
val createdByType: String,

@b_2("master_box_ids")
val cyveRiaIds: List<CyveRiaId>,

@b_2("lab_assistant_name")
val labAssistantName: String?
) {
    @Keep
    data class CyveRiaId(
        val image: Image,
        @b_2("master_box_id")
        val cyveRiaId: String
    )
}
