/*
 * Gson body with a nullable visit id and mobile, serialized under snake_case keys.
 */
package com.peldevex.common.repo.api.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GenerateHandshakeOTPRequest(
    @SerializedName("visit_id")
    val visitId: Int?,
    @SerializedName("mobile")
    val mobile: String?
)
