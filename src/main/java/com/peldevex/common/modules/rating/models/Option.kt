/*
 * Holds one choice's id and text plus a mutable selected flag that starts false.
 */
package com.peldevex.common.modules.rating.models

import androidx.annotation.Keep

@Keep
data class Option(
    val option_id: Int,
    val option: String,
    var isSelected: Boolean = false
)
