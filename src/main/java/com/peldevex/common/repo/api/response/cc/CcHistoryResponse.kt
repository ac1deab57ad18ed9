/*
 * Wraps a list of CcHistoryResponseModel results with count, page and size values.
 */
package com.peldevex.common.repo.api.response.cc

data class CcHistoryResponse(
    val result: ArrayList<CcHistoryResponseModel>,
    val count: Int,
    val page: Int,
    val size: Int
)
