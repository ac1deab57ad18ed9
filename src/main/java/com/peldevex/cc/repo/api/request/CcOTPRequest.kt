/*
 * JSON request body for an OTP, carrying the phone and an otpType that defaults to 1.
 */
package com.peldevex.cc.repo.api.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CcOTPRequest (
    @SerializedName("otpType")
    val otpType: Int = 1,
    @SerializedName("phone")
    val phone: String
)
