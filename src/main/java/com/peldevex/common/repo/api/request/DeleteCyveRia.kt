/*
 * Request body whose single ID is sent under the master_box_id key.
 */
package com.peldevex.common.repo.api.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DeleteCyveRia(
	@SerializedName("master_box_id") val cyveRiaId : String
)
