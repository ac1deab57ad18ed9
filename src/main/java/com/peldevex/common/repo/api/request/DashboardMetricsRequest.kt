/*
 * Request body asking for dashboard metrics of one fe_id over the period given by the nested
 * DateRange.
 */
package com.peldevex.common.repo.api.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DashboardMetricsRequest(
	@SerializedName("date_range") val dateRange : DateRange,
	@SerializedName("fe_id") val feId : Int
) {
	@Keep
	data class DateRange(
		@SerializedName("end_date") val endDate : String,
		@SerializedName("start_date") val startDate : String
	)
}
