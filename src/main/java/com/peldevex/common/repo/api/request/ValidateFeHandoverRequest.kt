/*
 * Carries an integer OTP, a UUID, the completing user and user type, and an OTP-used flag.
 */
package com.peldevex.common.repo.api.request

import androidx.annotation.Keep

@Keep
data class ValidateFeHandoverRequest(
    val OTP: Int,
    val UUID: String,
    val handshake_completed_by: String,
    val handshake_completed_by_user_type: String,
    val handshake_with_otp: Boolean
)
