/*
 * Models one asset with its barcode and bags; only status is a var, so it can change in place.
 */
package com.peldevex.common.repo.api.response.assests

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class AssetItem(
	val _id: String,
	val bags: List<AssetBagItem>,
	val barcode_id: String,
	var status: Int
) : Serializable
