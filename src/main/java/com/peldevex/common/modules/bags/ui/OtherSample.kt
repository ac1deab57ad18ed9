/*
 * Serializable sample entry sent through intents; mutable isPrecious marks the chosen item.
 */
package com.peldevex.common.modules.bags.ui

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class OtherSample(
    val id: Int,
    val title: String,
    val desc: String? = null,
    var isPrecious: Boolean = false
) : Serializable
