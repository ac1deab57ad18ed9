/*
 * Describes a query with an optional date range, fe_id and integer filter, each serialized under
 * its snake_case key and left null when omitted.
 */
package com.peldevex.common.models.intercity.cyveria

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MasterDataDetailsRequest(
    @SerializedName("date_range")
    val dateRange: DateRange?=null,
    @SerializedName("fe_id")
    val feId: Int?=null,
    @SerializedName("filter")
    val filter: Int?=null
) {
    /**
     * Unlike the parent's fields, both dates are required, non-null strings whose format is not
     * checked here.
     */
    @Keep
    data class DateRange(
        @SerializedName("end_date")
        val endDate: String,
        @SerializedName("start_date")
        val startDate: String
    )
}
