/*
 * Carries the token and refresh_token strings that Gson maps to and from JSON keys.
 */
package com.peldevex.common.repo.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AuthTokens(
    @SerializedName("refresh_token") val refreshToken: String,
    @SerializedName("token") val token: String
)
