/*
 * Filter, search and paging criteria where every property defaults to null, so callers pass only
 * the ones they set.
 */
package com.peldevex.common.repo.api.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class OnDemandRequest(
    val cities: List<String>? = null,
    @b_2("date_range") val dateRange: DateRange? = null,
    val filter: Int? = null,
    @b_2("hub_codes") val hubCodes: List<String>? = null,
    @b_2("lab_codes") val labCodes: List<String>? = null,
    val page: Int? = null,
    @b_2("search_string") val searchString: String? = null,
    val size: Int? = null,
    val status: Int? = null
) {
    /**
     * Sent under the date_range key; unlike the outer properties, both ends are required non-null
     * strings.
     */
    @Keep
    data class DateRange(
        @b_2("end_date") val endDate: String,
        @b_2("start_date") val startDate: String
    )
}
