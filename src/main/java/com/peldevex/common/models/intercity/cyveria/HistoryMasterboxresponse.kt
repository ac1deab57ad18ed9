/*
 * Maps a paged JSON history payload onto nested Gson data classes: the page holds HistoryResponse
 * entries, each groups CyveRiaData records under a handshake UUID, each record lists bags, and
 * each bag carries samples and image lists. Every class is marked @Keep so a shrinker keeps the
 * class and field names that Gson matches to JSON keys or @SerializedName values. Classes below
 * the top level implement Serializable, so whole subtrees can be written with Java serialization.
 */
package com.peldevex.common.models.intercity.cyveria

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson sets fields by reflection rather than through this constructor, so a missing key leaves
 * count, page or size at 0 and result null.
 */
@Keep
data class HistoryMasterboxresponse(
    val count: Int,
    val page: Int,
    val result: ArrayList<HistoryResponse>,
    val size: Int
) {
    /**
     * Every parameter has a default, so Kotlin emits a no-arg constructor that Gson uses; absent
     * keys keep their defaults, and isLoading, filled only from an isLoading key, is the one
     * mutable field.
     */
    @Keep
    data class HistoryResponse(
        @SerializedName("handshake_uuid")
        val handshakeUuid: String? = null,
        @SerializedName("master_box_data")
        val cyveRiaData: ArrayList<CyveRiaData>? = null,
        var isLoading: Boolean = false
    ) : Serializable {
        /**
         * Every field defaults to null, so a record missing any key still deserializes and each
         * value needs a null check.
         */
        @Keep
        data class CyveRiaData(
            val bags: List<Bag>? = null,
            @SerializedName("barcode_id")
            val barcodeId: String? = null,
            val date: String? = null,
            @SerializedName("fe_id")
            val feId: String? = null,
            @SerializedName("fe_name")
            val feName: String? = null,
            @SerializedName("handshake_completed_by")
            val handshakeCompletedBy: String? = null,
            @SerializedName("handshake_type")
            val handshakeType: String? = null,
            @SerializedName("handshake_uuid")
            val handshakeUuid: String? = null,
            @SerializedName("_id")
            val id: String? = null,
            val image: String? = null,
            val status: String? = null
        ) : Serializable {

            /**
             * With no defaults there is no no-arg constructor, so a key absent from the JSON
             * leaves its field null or 0 despite the non-null Kotlin type.
             */
            @Keep
            data class Bag(
                @SerializedName("barcode_id")
                val barcodeId: String,
                @SerializedName("etrf_images")
                val etrfImages: List<EtrfImage>,
                @SerializedName("_id")
                val id: String,
                val image: String,
                @SerializedName("no_of_samples")
                val noOfSamples: Int,
                @SerializedName("other_doc_images")
                val otherDocImages: List<OtherDocImage>,
                val samples: List<Sample>,
                val status: String
            ) : Serializable {
                @Keep
                data class EtrfImage(
                    val image: String
                ) : Serializable
                @Keep
                data class OtherDocImage(
                    val image: String
                ) : Serializable
                /**
                 * Elements of tests have no declared type, so Gson builds them as generic values
                 * such as maps, strings or doubles.
                 */
                @Keep
                data class Sample(
                    @SerializedName("bag_id")
                    val bagId: String,
                    @SerializedName("centre_code")
                    val centreCode: String,
                    @SerializedName("created_date_time")
                    val createdDateTime: String,
                    @SerializedName("_id")
                    val id: String,
                    val image: String,
                    @SerializedName("lab_number")
                    val labNumber: String,
                    @SerializedName("precious_sample")
                    val preciousSample: Boolean,
                    @SerializedName("reference_number")
                    val referenceNumber: String,
                    @SerializedName("registration_status_at_scan")
                    val registrationStatusAtScan: Int,
                    @SerializedName("registration_type")
                    val registrationType: Int,
                    val source: String,
                    val status: Int,
                    val tests: List<Any>,
                    @SerializedName("tube_color")
                    val tubeColor: String,
                    @SerializedName("tube_colour_code")
                    val tubeColourCode: String,
                    val type: Int,
                    @SerializedName("updated_date_time")
                    val updatedDateTime: String
                ) : Serializable
            }
        }
    }
}
