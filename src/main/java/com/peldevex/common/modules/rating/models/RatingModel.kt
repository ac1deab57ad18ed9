/*
 * Holds five Option lists plus a mutable selected rating and selected choice, both null until
 * assigned.
 */
package com.peldevex.common.modules.rating.models

import androidx.annotation.Keep

@Keep
data class RatingModel(
    val r1: ArrayList<Option>,
    val r2: ArrayList<Option>,
    val r3: ArrayList<Option>,
    val r4: ArrayList<Option>,
    val r5: ArrayList<Option>,
    var selectedRating: Int? = null,
    var selectedChoice: Option? = null
)
