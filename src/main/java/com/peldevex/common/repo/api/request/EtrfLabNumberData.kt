/*
 * Per-bag entry pairing a required lab number with an optional bag barcode, etrf_docs and
 * other_docs lists, warehouse code and lab code; only labNumber is non-nullable.
 */
package com.peldevex.common.repo.api.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EtrfLabNumberData(

    @SerializedName("bag_barcode")
    val bagBarCode: String?,

    @SerializedName("lab_number")
    val labNumber: String,

    @SerializedName("etrf_docs")
    var etrfDocuments: ArrayList<DocList>?,

    @SerializedName("other_docs")
    var otherDocuments: ArrayList<DocList>?,

    @SerializedName("warehouse_code")
    var wareHouseCode: String?,

    @SerializedName("lab_code")
    var labCode: String?
)
