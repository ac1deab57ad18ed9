/*
 * Request body that pairs a date range with optional lab codes, mapped by Gson to snake_case JSON
 * keys.
 */
package com.peldevex.common.repo.api.response

import androidx.annotation.Keep
import com.peldevex.common.repo.api.request.VisitRequest
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class PendingJobRequest(val date_range: VisitRequest.DateRange, @b_2("lab_codes") val labCodes:List<String>?=null)
