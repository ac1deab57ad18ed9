package com.peldevex.common.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The app configuration from HandshakeApiService.getConfig. It is stored encrypted under "config" and
 * held in VisitSession.appConfig: the user's ETRF / other-document scan flags and the rating options,
 * one group per rating value.
 */
@Keep
data class AppConfig(
    @SerializedName("userdetails")
    val userdetails: UserDetails? = null,
    @SerializedName("ratingoption")
    val ratingoption: List<Ratingoption>? = null
) {
    @Keep
    data class UserDetails(
        @SerializedName("is_etrf_scan_enabled")
        val isEtrfScanEnabled: Boolean? = null,
        @SerializedName("is_other_doc_scan_enabled")
        val isOtherDocScanEnabled: Boolean? = null
    )

    @Keep
    data class Ratingoption(
        @SerializedName("options")
        val options: List<RatingOptionItem> = emptyList()
    )

    @Keep
    data class RatingOptionItem(
        @SerializedName("option_id")
        val optionId: Int,
        @SerializedName("option")
        val option: String
    )
}
