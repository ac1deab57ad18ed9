/*
 * An image record that pairs a name with a url.
 */
package com.peldevex.common.models.intercity.cyveria

import androidx.annotation.Keep

@Keep
data class TransportImage(
    val name: String,
    val url: String
)
