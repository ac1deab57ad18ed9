/*
 * Request body holding otp_id, user_name and password; password is an Int, so Gson writes it as a
 * JSON number.
 */
package com.peldevex.common.repo.api.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AuthRequest(
    @SerializedName("otp_id") val otpId: Int? = null,
    @SerializedName("password") val password: Int? = null,
    @SerializedName("user_name") val userName: String? = null
)
