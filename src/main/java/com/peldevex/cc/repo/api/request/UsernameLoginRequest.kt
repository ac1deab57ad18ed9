/*
 * Login body sent as JSON with username and password; loginType defaults to "byUserName" unless
 * the caller overrides it.
 */
package com.peldevex.cc.repo.api.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UsernameLoginRequest (
    @SerializedName("loginType")
    val loginType: String = "byUserName",
    @SerializedName("password")
    val password: String,
    @SerializedName("username")
    val username: String
)
