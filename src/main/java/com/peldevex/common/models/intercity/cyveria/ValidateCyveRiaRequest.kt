/*
 * Request body for completing a handshake: an OTP and UUID, who completed it and their user type,
 * and whether an OTP was used.
 */
package com.peldevex.common.models.intercity.cyveria

import androidx.annotation.Keep

@Keep
data class ValidateCyveRiaRequest(
    val OTP: Int,
    val UUID: String,
    val handshake_completed_by: String,
    val handshake_completed_by_user_type: String,
    val handshake_with_otp: Boolean
)
