/*
 * Maps the JSON body of a master data details reply onto nested data classes. Gson fills them by
 * reflection, using the SerializedName alias b_2 for the key or, where it is absent, the property
 * name. The top-level result list holds entries that each carry optional bags and shipments. Bags
 * nest collected samples with their tests, and shipments nest tube samples. Each class is
 * Serializable and marked Keep.
 */
package com.peldevex.common.models.intercity.cyveria

import androidx.annotation.Keep
import com.peldevex.common.models.intercity.cyveria.masterboxbaglist.EtrfCyveRiaImage
import com.peldevex.common.models.intercity.cyveria.masterboxbaglist.OtherCyveRiaImage
import java.io.Serializable
import com.google.gson.annotations.SerializedName as b_2

/**
 * The result property has no default, so Gson sets it without running the constructor, and a reply
 * lacking "result" leaves it null despite the non-null type.
 */
@Keep
data class MasterDataDetailsResponse(
    var result: ArrayList<Result>
) : Serializable {

    /**
     * Every parameter has a default, so Kotlin emits a no-arg constructor that Gson can call, and
     * keys missing from the JSON stay null.
     */
    @Keep
    data class Result(
        val bags: ArrayList<Bag>? = null,
        @b_2("barcode_id")
        val barcodeId: String? = null,
        @b_2("image")
        val image: String? = null,
        @b_2("_id")
        val id: String? = null,
        @b_2("total_count")
        val totalCount: Int? = null,
        @b_2("status")
        val status: String? = null,
        @b_2("shipments")
        val shipments: ArrayList<Shipments>? = null
    ):Serializable {
        /**
         * Reads the barcode from key "barcode", not "barcode_id" as Result and Bag do; status has
         * no annotation and maps to "status" by name.
         */
        @Keep
        data class Shipments(
            @b_2("barcode")
            val barcodeId: String? = null,
            @b_2("_id")
            val id: String? = null,
            @b_2("samples")
            val samples: ArrayList<Samples>? = null,
            @b_2("samples_count")
            val samplesCount: Int? = null,
            val status: String? = null,
            @b_2("image")
            val image: String?
        ):Serializable

        /**
         * Most fields here are non-null with no defaults, but Gson still leaves them null when a
         * key is absent; "etrf_images" fills etrf_doc_images.
         */
        @Keep
        data class Bag(
            @b_2("barcode_id")
            val barcodeId: String,
            @b_2("_id")
            val id: String,
            @b_2("no_of_samples")
            val noOfSamples: Int,
            @b_2("image")
            val image: String?,
            @b_2("etrf_images")
            val etrf_doc_images: List<EtrfCyveRiaImage>,
            @b_2("other_doc_images")
            val other_doc_images: List<OtherCyveRiaImage>,
            val status: String,
            @b_2("samples")
            val samples: ArrayList<CollectedSample>? = null
        ):Serializable
        /**
         * tubeTypeCount is held as a String, while the other counts in this reply are Int.
         */
        @Keep
        data class Samples(
            @b_2("tube_type")
            val tubeType: String? = null,
            @b_2("lab_number")
            val labNumber: String?,
            @b_2("tube_type_count")
            val tubeTypeCount: String?,
            @b_2("tube_name")
            val tubeName: String? = null
        ):Serializable

        /**
         * image, source, tests and type map to JSON keys of the same name, and "__v" maps to v.
         */
        @Keep
        data class CollectedSample(
            @b_2("bag_id")
            val bagId: String,
            @b_2("centre_code")
            val centreCode: String,
            @b_2("centre_name")
            val centreName: String,
            @b_2("created_date_time")
            val createdDateTime: String,
            @b_2("_id")
            val id: String,
            val image: String,
            @b_2("lab_number")
            val labNumber: String,
            @b_2("precious_sample")
            val preciousSample: Boolean,
            @b_2("reference_number")
            val referenceNumber: String,
            @b_2("registration_timestamp")
            val registrationTimestamp: String,
            @b_2("registration_type")
            val registrationType: Int,
            val source: String,
            val tests: List<Test>,
            @b_2("tube_code")
            val tubeCode: String,
            @b_2("tube_color")
            val tubeColor: String,
            @b_2("tube_colour_code")
            val tubeColourCode: String,
            @b_2("tube_name")
            val tubeName: String? = null,
            val type: Int,
            @b_2("updated_date_time")
            val updatedDateTime: String,
            @b_2("__v")
            val v: Int
        ):Serializable {
            /**
             * Reads keys "code" and "name" by property name.
             */
            @Keep
            data class Test(
                val code: String,
                val name: String
            ):Serializable
        }
    }
}
