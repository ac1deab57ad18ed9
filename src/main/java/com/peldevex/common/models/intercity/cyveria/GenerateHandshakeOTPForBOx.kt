/*
 * Both fields are optional; b_2 (SerializedName) writes uUID under the key UUID, and mobile keeps
 * its own name.
 */
package com.peldevex.common.models.intercity.cyveria

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class GenerateHandshakeOTPForBOx(
    val mobile: String? = null,
    @b_2("UUID")
    val uUID: String? = null
)
