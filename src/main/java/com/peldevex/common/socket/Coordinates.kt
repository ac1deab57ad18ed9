/*
 * Latitude and longitude, both held as strings, used in socket location payloads.
 */
package com.peldevex.common.socket

import androidx.annotation.Keep

@Keep
data class Coordinates(
    val latitude: String,
    val longitude: String
)
