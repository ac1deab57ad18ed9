/*
 * Request body listing the bag barcodes to delete, sent as bag_barcodes.
 */
package com.peldevex.common.repo.api.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DeleteOrphanBags(
	@SerializedName("bag_barcodes") val bagBarcodes : List<String>
)
