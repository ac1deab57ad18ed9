/*
 * Gathers bag details, a barcode id, the creator's id and type, one image and a warehouse code
 * into a single request value.
 */
package com.peldevex.common.modules.createCyveRia

import androidx.annotation.Keep

import com.peldevex.common.repo.api.request.CyveRiaImage

@Keep
data class CreateCyveRiaRequest(
    val bags: List<BagDetails>,
    val barcode_id: String,
    val created_by_id: String,
    val created_by_type: String,
    val image: CyveRiaImage,
    val warehouse_code: String
)
