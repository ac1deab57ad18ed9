/*
 * Request body that Gson serializes as a single hub_code key.
 */
package com.peldevex.common.models.fe

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RequesthubCode(
    @SerializedName("hub_code")
    val hubCode: String
)
