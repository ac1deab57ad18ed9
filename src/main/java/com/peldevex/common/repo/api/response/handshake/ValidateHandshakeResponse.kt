/*
 * Holds a nullable Int OTP, mapped through b_2 from the uppercase JSON key OTP.
 */
package com.peldevex.common.repo.api.response.handshake

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class ValidateHandshakeResponse(
        @b_2("OTP")
        val oTP: Int?
)
