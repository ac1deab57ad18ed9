/*
 * Gson body pairing a non-null fe_id with a warehouse code; neither field accepts null.
 */
package com.peldevex.common.repo.api.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetOrphanBagRequest(
    @SerializedName("fe_id")
    val feId: String,
    @SerializedName("warehouse_code")
    val warehouseCode: String
)
