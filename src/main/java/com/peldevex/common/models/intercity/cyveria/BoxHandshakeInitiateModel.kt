/*
 * Data holder with a single non-null uuid string.
 */
package com.peldevex.common.models.intercity.cyveria

import androidx.annotation.Keep

@Keep
data class BoxHandshakeInitiateModel(
    val uuid: String
)
