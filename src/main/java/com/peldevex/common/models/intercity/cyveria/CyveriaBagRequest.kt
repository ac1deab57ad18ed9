/*
 * Carries master box ids, barcodes, an fe_id and flags; every field defaults to null except
 * discard, which defaults to false.
 */
package com.peldevex.common.models.intercity.cyveria

import androidx.annotation.Keep

@Keep
data class CyveriaBagRequest(
    val master_box_ids: List<String>? = null,
    val UUID: String? = null,
    val barcodes: List<String>? = null,
    val fe_id: String? = null,
    val fe_collect: Boolean? = null,
    val discard: Boolean? = false
)
