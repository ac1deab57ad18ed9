/*
 * Holds the JSON response for pending bag and cash activities, as Gson maps it through the
 * SerializedName alias b_2. Bags and cash each come as two lists, "today" and "others". Every
 * field is nullable, so a key missing from the response becomes null rather than failing the
 * parse.
 */
package com.peldevex.common.repo.api.response

import androidx.annotation.Keep
import com.peldevex.common.modules.bags.models.Document
import com.peldevex.common.repo.api.request.BagRequest
import com.google.gson.annotations.SerializedName as b_2

/**
 * Keep stops code shrinking from removing or renaming these classes, which Gson needs in order to
 * match them to the JSON by reflection.
 */
@Keep
data class PendingActivities(

    @b_2("pending_bags")
    val pendingBags: PendingBags?,
    @b_2("pending_cash")
    val pendingCash: PendingCash?
) {

    @Keep
    data class PendingBags(
        @b_2("others")
        val others: List<BagTransaction>?,
        @b_2("today")
        val today: List<BagTransaction>?
    ) {

        /**
         * The samplesData default of null only applies when this class is built from Kotlin code.
         */
        @Keep
        data class BagTransaction(
            @b_2("bag_transaction_data")
            val bagTransactionData: ArrayList<BagTransactionData>?,
            @b_2("barcode_id")
            val barcodeId: String?,
            @b_2("center_type")
            val centerType: String?,
            @b_2("current_owner_id")
            val currentOwnerId: String?,
            @b_2("current_owner_type")
            val currentOwnerType: String?,
            @b_2("etrf_doc_images")
            val etrfDocImages: List<Document>?,
            @b_2("_id")
            val id: String?,
            @b_2("image")
            val image: Document?,
            @b_2("other_doc_images")
            val otherDocImages: List<Document>?,
            @b_2("warehouse_code")
            val warehouseCode: String?,
            @b_2("sample_data")
            val samplesData: List<BagRequest.Sample>? = null,
        ) {

            /**
             * Each entry pairs a timestamp with an optional image Document.
             */
            @Keep
            data class BagTransactionData(
                @b_2("created_date_time")
                val createdDateTime: String?,
                @b_2("image")
                val image: Document?
            )
        }
    }

    @Keep
    data class PendingCash(
        @b_2("others")
        val others: List<CashObject>?,
        @b_2("today")
        val today: List<CashObject>?
    ) {

        /**
         * amount has no SerializedName, so Gson reads it from the JSON key "amount", taken from
         * the field name.
         */
        @Keep
        data class CashObject(
            val amount: Int?,
            @b_2("cash_transaction_data")
            val cashTransactionData: CashTransactionData?,
            @b_2("current_owner_id")
            val currentOwnerId: String?,
            @b_2("current_owner_type")
            val currentOwnerType: String?,
            @b_2("_id")
            val id: String?,
            @b_2("warehouse_code")
            val warehouseCode: String?,

            @b_2("center_name")
            val centerName: String?,
            @b_2("invoice_code")
            val invoiceCode: String?,
        ) {

            /**
             * The timestamp stays a raw string, and no date parsing happens here.
             */
            @Keep
            data class CashTransactionData(
                @b_2("created_date_time")
                val createdDateTime: String?
            )
        }
    }
}
