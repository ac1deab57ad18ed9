/*
 * Request body holding a free-text reason for the visit named by visit_id.
 */
package com.peldevex.common.repo.api.request

import androidx.annotation.Keep

@Keep
data class OnDemandRejectRequest(
    val reason: String,
    val visit_id: Int,
)
