/*
 * Single-field socket ping payload, serialized under the key "user_id".
 */
package com.peldevex.common.socket

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PingReq(
    @SerializedName("user_id") val id: String
)
