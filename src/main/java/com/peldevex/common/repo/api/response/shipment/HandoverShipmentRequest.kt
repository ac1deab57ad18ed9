/*
 * Holds one handshake: who created and who completed it, with a user type for each, a lab
 * assistant name, latitude and longitude as strings, and HandoverShipmentItem entries. Every field
 * is nullable and defaults to null, so any subset can be supplied.
 */
package com.peldevex.common.repo.api.response.shipment

import androidx.annotation.Keep

@Keep
data class HandoverShipmentRequest (
val handshake_completed_by: String? = null,
val handshake_completed_by_user_type: String? = null,
val handshake_created_by: String? = null,
val handshake_created_by_user_type: String? = null,
val lab_assistant_name: String? = null,
val latitude: String? = null,
val longitude: String? = null,
val master_shipments: List<HandoverShipmentItem>? = null
)
