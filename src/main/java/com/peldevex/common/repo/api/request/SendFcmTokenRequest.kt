/*
 * Gson request body that sends a device token with a type and an optional warehouse code.
 */
package com.peldevex.common.repo.api.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class SendFcmTokenRequest(
    @b_2("device_token") val deviceToken: String,
    @b_2("type")val type : String,
    @b_2("warehouse_code")val warehouseCode : String? = null
)
