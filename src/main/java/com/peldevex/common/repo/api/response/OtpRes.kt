/*
 * Gson-decoded OTP reply where otpId is declared non-nullable but otp may be null.
 */
package com.peldevex.common.repo.api.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class OtpRes(
    @field:b_2("otp_id") val otpId: Int,
    @field:b_2("otp") val otp: Int?
)
