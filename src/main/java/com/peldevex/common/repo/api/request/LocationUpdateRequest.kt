/*
 * Carries a code with latitude and longitude; Gson's SerializedName, imported as b_2, sets each
 * JSON key explicitly.
 */
package com.peldevex.common.repo.api.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class LocationUpdateRequest(
    // Serialized under the "warehouse_code" key.
    @b_2("warehouse_code")
    val invoice_code: String,
    @b_2("latitude")
    val latitude: Double,
    @b_2("longitude")
    val longitude: Double
)
