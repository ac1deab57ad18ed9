/*
 * Holds a cash record from the API together with its list of transfers. Gson fills each property
 * from the JSON key named in its b_2 annotation, and every property is nullable, so a missing key
 * is left as null.
 */
package com.peldevex.common.repo.api.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2
import java.util.Date

/**
 * Only createdDateTime is typed Date, so it must parse under Gson's date format. The update time
 * and every nested timestamp stay raw strings.
 */
@Keep
data class CashData(
    @field:b_2("_id") val id: String?,
    @field:b_2("amount") val amount: Int?,
    @field:b_2("warehouse_code") val warehouseCode: String?,

    @field:b_2("created_date_time")val createdDateTime: Date?,
    @field:b_2("updated_date_time")val updatedDateTime: String?,
    @field:b_2("current_owner_id")val currentOwnerId: String?,
    @field:b_2("current_owner_type")val currentOwnerType: String?,
    @field:b_2("center_name")val centerName: String?,
    @field:b_2("invoice_code")val invoiceCode: String?,

    @field:b_2("cash_transaction_data") val cashTransactionData: List<CashTransactionData>?
) {
    /**
     * Each entry records a transfer from one user type and id to another, with cashId and visitId
     * kept as plain values. v holds the JSON key __v.
     */
    @Keep
    data class CashTransactionData(
        @field:b_2("_id") val id: String?,
        @field:b_2("visit_id") val visitId: Int?,
        @field:b_2("cash_id") val cashId: String?,
        @field:b_2("from_user_type") val fromUserType: String?,
        @field:b_2("from_user_id") val fromUserId: String?,
        @field:b_2("to_user_type") val toUserType: String?,
        @field:b_2("to_user_id") val toUserId: String?,
        @field:b_2("created_date_time") val createdDateTime: String?,
        @field:b_2("updated_date_time") val updatedDateTime: String?,
        @field:b_2("__v") val v: Int?
    )
}
