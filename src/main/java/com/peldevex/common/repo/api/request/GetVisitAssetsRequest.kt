/*
 * Gson body with visit ids and uuids each as one string, both defaulting to null.
 */
package com.peldevex.common.repo.api.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetVisitAssetsRequest(
    @SerializedName("visit_ids") val visitIds: String? = null,
    @SerializedName("uuids") val uuids : String ?= null)
