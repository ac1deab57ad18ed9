/*
 * Builds a Gson-mapped query for one warehouse's history records within a date range, with
 * optional paging.
 */
package com.peldevex.common.repo.api.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CcHistoryRequest(
    @SerializedName("date_range")
    val dateRange: DateRange,
    @SerializedName("warehouse_code")
    val warehouse_code: String,
    @SerializedName("page")
    val page: Int?=null,
    @SerializedName("size")
    val size: Int?=null
) {

    /**
     * Both dates are plain strings, sent exactly as given without any date parsing.
     */
    @Keep
    data class DateRange(
        @SerializedName("start_date")
        val startDate: String,
        @SerializedName("end_date")
        val endDate: String
    )
}
