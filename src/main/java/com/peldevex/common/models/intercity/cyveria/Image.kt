package com.peldevex.common.models.intercity.cyveria

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Keep preserves the field names that become the JSON keys. Serializable lets CyveRiaId
 * serialize its Image.
 */
@Keep
data class Image(
    val name: String,
    val url: String
): Serializable
