/*
 * Pairs a document image name with its url, and is Serializable.
 */
package com.peldevex.common.models.intercity.cyveria.masterboxbaglist

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class EtrfDocImage(
    val name: String,
    val url: String
):Serializable
