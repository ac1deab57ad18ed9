/*
 * Holds an OTP from the JSON key otp as a nullable Int, mapped through b_2.
 */
package com.peldevex.common.repo.api.response.handshake

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class GenerateHandshakeOTPResponse(
        @b_2("otp")
        val otp: Int?
)
