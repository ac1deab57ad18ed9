/*
 * Gson request body pairing a visit ID and UUID with an OTP; all three fields are nullable.
 */
package com.peldevex.common.repo.api.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ValidateHandshakeWithCRERequest(
  @SerializedName("visit_id")
  val visitId: Int?,
  @SerializedName("UUID")
  val uuid: String?,
  @SerializedName("OTP")
  val oTP: Int?
)
