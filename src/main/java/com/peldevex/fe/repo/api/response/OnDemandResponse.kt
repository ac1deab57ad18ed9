/*
 * Wraps one page of on-demand visit items with its count and size.
 */
package com.peldevex.fe.repo.api.response

import androidx.annotation.Keep

@Keep
data class OnDemandResponse(
    val count: Int,
    val page: Int,
    val result: List<OnDemandItem>,
    val size: Int
)
