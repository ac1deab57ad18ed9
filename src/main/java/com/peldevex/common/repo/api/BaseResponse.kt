/*
 * Generic envelope that Gson fills with an optional statusCode and message and a payload of type T
 * under data.
 */
package com.peldevex.common.repo.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BaseResponse<T>(
    @SerializedName("statusCode") val statusCode: Int? = null,
    @SerializedName("data") val data: T? = null,
    @SerializedName("message") val message: String? = null
)
