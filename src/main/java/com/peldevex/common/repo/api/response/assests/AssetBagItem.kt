/*
 * Describes one bag inside an AssetItem, with its barcode, status, main image, both document image
 * lists and samples, using the master box bag list model types.
 */
package com.peldevex.common.repo.api.response.assests

import androidx.annotation.Keep
import com.peldevex.common.models.intercity.cyveria.masterboxbaglist.EtrfDocImage
import com.peldevex.common.models.intercity.cyveria.masterboxbaglist.Image
import com.peldevex.common.models.intercity.cyveria.masterboxbaglist.OtherDocImage
import com.peldevex.common.models.intercity.cyveria.masterboxbaglist.Sample
import java.io.Serializable

/**
 * Implements Serializable, as do AssetItem and AssestsResponse, which hold bags in their lists.
 */
@Keep
data class AssetBagItem(
	val _id: String,
	val barcode_id: String,
	val etrf_doc_images: List<EtrfDocImage>,
	val image: Image,
	val other_doc_images: List<OtherDocImage>,
	val samples: List<Sample>,
	val status: Int
) : Serializable
