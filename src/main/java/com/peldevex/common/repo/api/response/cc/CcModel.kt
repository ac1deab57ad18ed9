/*
 * Holds a centre's address and codes as Gson parses them; every field is a nullable String
 * defaulting to null, latitude and longitude included.
 */
package com.peldevex.common.repo.api.response.cc

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * The city key is spelled center_city while the other keys use centre_, and each must match the
 * JSON exactly.
 */
@Keep
data class CcModel(
    @b_2("centre_address") val centerAddress: String?=null,
    @b_2("center_city") val centerCity: String?=null,
    @b_2("centre_name") val centerName: String?=null,
    @b_2("centre_state") val centerState: String?=null,
    @b_2("lab_code") val labCode: String?=null,
    @b_2("latitude") val latitude: String?=null,
    @b_2("longitude") val longitude: String?=null,
    @b_2("warehouse_code") val warehouseCode: String?=null
)
