/*
 * Request body that Gson serializes as a single lab_code key.
 */
package com.peldevex.common.models.fe

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RequestLabCode(
    @SerializedName("lab_code")
    val labCode: String
)
