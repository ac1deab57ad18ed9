/*
 * Carries a visit's bag, cash and master box records with totals, decoded by Gson from snake_case
 * JSON keys.
 */
package com.peldevex.common.repo.api.response

import androidx.annotation.Keep
import com.peldevex.common.models.intercity.cyveria.CyveRiaData
import com.peldevex.common.repo.api.request.BagRequest
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class GetVisitAssetsResponse(
    @field:b_2("visit_id") val visitId: Int?,
    @field:b_2("handshake_uuid") val handshakeUuid: String?,
    @field:b_2("bag_data") val bagData: List<BagRequest>?,
    @field:b_2("cash_data") val cashData: List<CashData>?,
    @field:b_2("total_cash") val totalCash: Int?,
    @field:b_2("total_bags") val totalBags: Int?,
    @field:b_2("master_box_data") val cyveRiaData: List<CyveRiaData>
)
