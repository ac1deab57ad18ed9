/*
 * Location-change payload keyed by fe_id, carrying an optional current point and route details.
 */
package com.peldevex.common.socket

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FeLocationChangeReq(
    @SerializedName("fe_id") val feId: String,
    @SerializedName("visit_id") val visitId: Int? = null,
    val coordinates: Coordinates? = null,
    val data: Data? = null
){
    /**
     * Only route lacks a default, so it must be given, though it may be null.
     */
    @Keep
    data class Data(
        val route: ArrayList<Coordinates>?,
        val duration: Long? = null,
        val distance: Int? = null,
        val bearing: Double? = null
    )
}
