/*
 * Gson request body holding a rating and a list of option ids for a UUID.
 */
package com.peldevex.common.repo.api.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * The JSON key options is read into and written from the property option_id.
 */
@Keep
data class ReviewSubmitRequest(
    @b_2("UUID") val UUID: String,
    @b_2("user_type") val user_type: String,
    @b_2("user_id") val user_id: String,
    @b_2("rating") val rating: Int,
    @b_2("options") val option_id: List<Int>
)
