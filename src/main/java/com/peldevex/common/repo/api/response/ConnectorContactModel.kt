/*
 * Holds a connector's id, first and last name and mobile number, each read from its JSON key.
 */
package com.peldevex.common.repo.api.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * These properties are non-null in Kotlin, but Gson sets fields by reflection, so a missing key
 * can still leave null.
 */
@Keep
data class ConnectorContactModel(
    @field:b_2("connector_first_name") val connectorFirstName: String,
    @field:b_2("connector_id") val connectorId: Int,
    @field:b_2("connector_last_name") val connectorLastName: String,
    @field:b_2("connector_mobile") val connectorMobile: String
)
