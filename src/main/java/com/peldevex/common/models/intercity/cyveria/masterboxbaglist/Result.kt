/*
 * Describes one bag: its barcode, id and status, its samples and sample count, and its linked
 * images, with snake_case keys mapped by SerializedName.
 */
package com.peldevex.common.models.intercity.cyveria.masterboxbaglist

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Nullable fields default to an empty string or zero when a constructor call leaves them out,
 * while the lists and image must always be given.
 */
@Keep
data class Result(
    @SerializedName("barcode_id")
    val barcodeId: String? = "",
    @SerializedName("etrf_doc_images")
    val etrfDocImages: List<EtrfDocImage>,
    @SerializedName("_id")
    val id: String? = "",
    val image: Image,
    @SerializedName("other_doc_images")
    val otherDocImages: List<OtherDocImage>,
    val samples: List<Sample>,
    @SerializedName("samples_count")
    val samplesCount: Int? = 0,
    val status: Int? = 0
)
