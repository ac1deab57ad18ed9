/*
 * Holds the bags (reusing HandshakeInitiateRequest.Bag), the cash ids, a UUID and a visit id, each
 * mapped to its JSON key through b_2. bags and cashIds may be null, but UUID and visitId may not.
 */
package com.peldevex.common.repo.api.response.handshake

import androidx.annotation.Keep
import com.peldevex.common.repo.api.request.HandshakeInitiateRequest
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class HandshakeInitiateModel(
    @b_2("bags")
    val bags: List<HandshakeInitiateRequest.Bag>?,
    @b_2("cash_ids")
    val cashIds: List<String>?,
    @b_2("UUID")
    val uUID: String,
    @b_2("visit_id")
    val visitId: Int
)
