/*
 * Pairs an image name with its url; both are required strings.
 */
package com.peldevex.common.models.intercity.cyveria

import androidx.annotation.Keep

@Keep
data class BoxImage(
    val name: String,
    val url: String
)
