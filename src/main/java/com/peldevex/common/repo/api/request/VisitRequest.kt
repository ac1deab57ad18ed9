/*
 * Gson request body for a visit query: optional filters on fe_id, lists of status and visit type
 * codes, a date range and a warehouse code, plus page and size for paging.
 */
package com.peldevex.common.repo.api.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VisitRequest(
  @SerializedName("fe_id")
  val feId: Int? = null,
  @SerializedName("status")
  val status: ArrayList<Int>? = null,
  @SerializedName("visit_type")
  val visitType: ArrayList<Int>? = null,
  @SerializedName("date_range")
  val dateRange: DateRange? = null,
  @SerializedName("warehouse_code")
  val warehouseCode: String? = null,
  @SerializedName("page")
  var page: Int? = null,
  @SerializedName("size")
  var size: Int? = null,
) {
  /**
   * Start and end dates are plain strings, so their format is left to the caller.
   */
  @Keep
  data class DateRange(
    @SerializedName("start_date")
    val startDate: String? = null,
    @SerializedName("end_date")
    val endDate: String? = null
  )
}
