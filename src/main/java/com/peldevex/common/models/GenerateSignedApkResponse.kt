/*
 * JSON response holding a single url string, which Gson reads into this class.
 */
package com.peldevex.common.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GenerateSignedApkResponse(
    @SerializedName("url")
    val url: String,
)
