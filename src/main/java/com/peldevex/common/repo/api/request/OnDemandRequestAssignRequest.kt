/*
 * Links visit_id with fe_id; time_window_slot is optional and defaults to null.
 */
package com.peldevex.common.repo.api.request

import androidx.annotation.Keep

@Keep
data class OnDemandRequestAssignRequest(
    val fe_id: Int,
    val time_window_slot: String? = null,
    val visit_id: Int
)
