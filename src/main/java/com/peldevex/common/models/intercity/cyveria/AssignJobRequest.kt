/*
 * Request body that pairs one fe_id with a list of visit ids.
 */
package com.peldevex.common.models.intercity.cyveria

import androidx.annotation.Keep

@Keep
data class AssignJobRequest(
    var fe_id: Int,
    var visit_ids: ArrayList<Int>
)
