/*
 * Request body for creating a visit, sending feId and visitType as fe_id and visit_type.
 */
package com.peldevex.common.repo.api.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CreateVisitRequest(
	@SerializedName("fe_id") val feId : Int,
	@SerializedName("visit_type") val visitType : Int
)
