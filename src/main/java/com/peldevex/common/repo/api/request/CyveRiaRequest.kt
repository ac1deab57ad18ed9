/*
 * Request body grouping a bag list, a barcode, creator id and type, warehouse code and one image.
 */
package com.peldevex.common.repo.api.request

import androidx.annotation.Keep

@Keep
data class CyveRiaRequest(
    val bags: List<CyveRiaBag>,
    val barcode_id: String,
    val created_by_id: String,
    val created_by_type: String,
    val image: CyveRiaImage,
    val warehouse_code: String
)
