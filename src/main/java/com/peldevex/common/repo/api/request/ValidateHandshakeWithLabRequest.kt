/*
 * Gson request body for a handshake with a lab: who created and completed it, the lab assistant's
 * name, and the bags handed over, each sent as a barcode plus an image Document.
 */
package com.peldevex.common.repo.api.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.peldevex.common.modules.bags.models.Document

@Keep
data class ValidateHandshakeWithLabRequest(
  @SerializedName("handshake_created_by_user_type")
  val handshakeCreatedByUserType: String?,
  @SerializedName("handshake_created_by")
  val handshakeCreatedBy: String?,
  @SerializedName("handshake_completed_by_user_type")
  val handshakeCompletedByUserType: String?,
  @SerializedName("handshake_completed_by")
  val handshakeCompletedBy: String?,
  @SerializedName("bags")
  val bags: List<BagObject>?,
  @SerializedName("lab_assistant_name")
  val labAssistantName: String?,
  @SerializedName("visit_id")
  val visitId: Int? = null
) {
  /**
   * One bag entry; the Kotlin property bagId is sent under the JSON key barcode_id.
   */
  @Keep
  data class BagObject(
    @SerializedName("barcode_id")
    val bagId: String?,
    @SerializedName("image")
    val image: Document?
  )
}
