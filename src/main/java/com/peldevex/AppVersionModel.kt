/*
 * A Gson model of a reply holding a build URL, a flag for it, a message and a status.
 */
package com.peldevex

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class AppVersionModel(
    @b_2("build_url") val buildUrl: String,
    @b_2("is_build_url") val isBuildUrl: Boolean,
    val message: String,
    val status: Boolean
)
