/*
 * Holds one history entry that Gson fills from JSON through the aliased SerializedName keys.
 * Because every parameter has a default, absent keys stay null, and isLoading is a mutable flag
 * with no JSON key.
 */
package com.peldevex.common.repo.api.response.cc

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class CcHistoryResponseModel(
    @b_2("bags_list") val bagsList: List<Bags>? = null,
    val cash: Cash? = null,
    val date: String? = null,
    @b_2("fe_id") val feId: String? = null,
    @b_2("first_name") val firstName: String? = null,
    @b_2("handshake_completed_by") val handshakeCompletedBy: String? = null,
    @b_2("handshake_type") val handshakeType: String? = null,
    @b_2("last_name") val lastName: String? = null,
    @b_2("visit_id") val visitId: Int? = null,
    var isLoading: Boolean=false
) {
    /**
     * Each element of bagsList, with its barcode, current owner type and a raw Int status.
     */
    @Keep
    data class Bags(
        @b_2("barcode_id") val barcodeId: String,
        @b_2("current_owner_type") val currentOwnerType: String,
        val status: Int
    )

    @Keep
    data class Cash(
        val amount: Int,
        @b_2("current_owner_type") val currentOwnerType: String
    )
}
