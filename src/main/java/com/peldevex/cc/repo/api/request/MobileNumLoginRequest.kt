/*
 * Login body sent as JSON with phone and password; loginType defaults to "byOTP" unless the caller
 * overrides it.
 */
package com.peldevex.cc.repo.api.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MobileNumLoginRequest (
    @SerializedName("loginType")
    val loginType: String = "byOTP",
    @SerializedName("password")
    val password: String,
    @SerializedName("phone")
    val phone: String
)
