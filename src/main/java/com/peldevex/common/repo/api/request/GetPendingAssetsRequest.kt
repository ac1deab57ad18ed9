/*
 * Gson body naming a user by id and type; both are required non-null strings.
 */
package com.peldevex.common.repo.api.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetPendingAssetsRequest(
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("user_type")
    val userType: String)
