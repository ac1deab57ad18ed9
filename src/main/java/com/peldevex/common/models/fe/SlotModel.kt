/*
 * Holds one pickup slot: the visit's id, time, type, status and delay flag, plus the fe's id, name
 * and avatar.
 */
package com.peldevex.common.models.fe

import androidx.annotation.Keep

@Keep
data class SlotModel(
    val visitId: Int? = null,
    val pickUpTime: String,
    var visitType: Int,
    var visitStatus: Int,
    var isDelayed: Int?,
    val feId: String,
    val feName: String,
    val feAvatar: String
)
