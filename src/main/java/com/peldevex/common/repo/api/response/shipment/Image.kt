/*
 * Holds a non-null name and URL; each HandoverShipmentItem embeds exactly one of these.
 */
package com.peldevex.common.repo.api.response.shipment

import androidx.annotation.Keep

@Keep
data class Image(
    val name: String,
    val url: String
)
