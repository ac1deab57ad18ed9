/*
 * Holds one record's id, barcode id, integer status and its list of Bag entries.
 */
package com.peldevex.common.models.intercity.cyveria

import androidx.annotation.Keep

@Keep
data class CyveRiaData(
    val _id: String,
    val bags: List<Bag>,
    val barcode_id: String,
    val status: Int
)
