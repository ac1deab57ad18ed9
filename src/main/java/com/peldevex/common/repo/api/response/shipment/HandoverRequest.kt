/*
 * Holds a single mutable UUID string that can be reassigned after construction.
 */
package com.peldevex.common.repo.api.response.shipment

import androidx.annotation.Keep

@Keep
data class HandoverRequest(
    var UUID: String
)
