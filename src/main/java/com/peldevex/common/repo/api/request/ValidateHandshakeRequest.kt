/*
 * Request body, serialized with Gson, that submits a visit handshake: its identifiers, an optional
 * OTP and who completed it, each sent under the JSON key named in its @SerializedName.
 */
package com.peldevex.common.repo.api.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ValidateHandshakeRequest(
  @SerializedName("UUID")
  val uUID: String?,
  @SerializedName("visit_id")
  val visitId: Int?,
  @SerializedName("OTP")
  val otp: Int? = null,
  @SerializedName("handshake_completed_by_user_type")
  val handshakeCompletedByUserType: String?,
  @SerializedName("handshake_completed_by")
  val handshakeCompletedBy: String?,
  @SerializedName("otp_required")
  val otpRequired: Boolean?,
  @SerializedName("handshake_with_otp")
  val handshakeWithOtp: Boolean? = null,
)
