/*
 * Wraps a list of Result entries in a single result field.
 */
package com.peldevex.common.models.intercity.cyveria.masterboxbaglist

import androidx.annotation.Keep

@Keep
data class CyveRiaBagResponse(
    val result: List<Result>
)
