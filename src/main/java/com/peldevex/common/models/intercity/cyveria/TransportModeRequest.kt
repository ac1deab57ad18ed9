/*
 * Request body that sets a transport mode for a list of master boxes and records who made it,
 * using the snake_case wire names directly.
 */
package com.peldevex.common.models.intercity.cyveria

import androidx.annotation.Keep

@Keep
data class TransportModeRequest(
    val created_by_id: String,
    val created_by_type: String,
    val master_box_ids: List<CyveRiaId>,
    val transport_details: TransportDetails,
    val transport_mode: String
)
