/*
 * Holds the asset request body as a Gson-mapped data class whose properties all default to null.
 */
package com.peldevex.common.repo.api.response.assests

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AssestsRequest(
	val fe_id: String? = null,
	val UUID: String? = null,
	val master_box_id: List<String>? = null,
	@SerializedName("created_by_id")
	val createdById: String? = null,
	@SerializedName("created_by_type")
	val createdByType: String? = null,
	@SerializedName("is_lab")
	val isLab: Boolean? = null,
	@SerializedName("fe_collect")
	val feCollect: Boolean? = null
)
