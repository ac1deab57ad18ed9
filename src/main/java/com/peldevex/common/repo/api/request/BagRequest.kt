/*
 * Describes a bag payload that Gson converts to and from snake_case JSON keys through
 * @SerializedName. It carries a barcode, a warehouse code, document images and a list of samples.
 * Every field after samples defaults to null, so a request can be built from the inputs alone. The
 * same shape can also hold server-assigned values such as _id, status, timestamps and the current
 * owner.
 */
package com.peldevex.common.repo.api.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.peldevex.common.modules.bags.models.Document
import java.io.Serializable

@Keep
data class BagRequest(
    @SerializedName("barcode_id")
    val barcodeId: String?,

    @SerializedName("warehouse_code")
    val centerCode: String?,

    @SerializedName("etrf_doc_images")
    val etrfDocImages: List<Document>?,
    @SerializedName("image")
    val image: Document?,
    @SerializedName("other_doc_images")
    val otherDocImages: List<Document>?,
    @SerializedName("samples")
    val samples: List<Sample>?,
    @SerializedName("sample_data")
    val samplesData: List<Sample>? = null,

    @SerializedName("_id")
    val id: String? =null,
    @SerializedName("status")
    val status: String? =null,
    @SerializedName("created_date_time")
    val createdDateTime: String? =null,
    @SerializedName("updated_date_time")
    val updatedDateTime: String? =null,
    @SerializedName("current_owner_type")
    val currentOwnerType: String? =null,
    @SerializedName("current_owner_id")
    val currentOwnerId: String? =null,

    ) : Serializable {
    /**
     * One sample inside a bag; barcode is sent as lab_number and colour as tube_color.
     */
    @Keep
    data class Sample(
        @SerializedName("bag_id")
        val bagId: String? = null,
        @SerializedName("lab_number")
        val barcode: String?,
        @SerializedName("tube_color")
        val colour: String?,
        @SerializedName("image")
        val image: Document?,
        @SerializedName("other_sample_name")
        val otherSampleName: String?,
        @SerializedName("precious_sample")
        val preciousSample: Boolean?,
        @SerializedName("registration_type")
        val registrationType: String?,
        @SerializedName("type")
        val type: String?
    )
}
