/*
 * Holds one non-null uuid string, and @Keep stops code shrinking from removing or renaming the
 * class.
 */
package com.peldevex.common.repo.api.response.shipment

import androidx.annotation.Keep

@Keep
data class HandshakeMasterShipmentResponse(
    val uuid: String
)
