/*
 * Pairs an object_id with an integer is_read value; both are required, non-null constructor
 * arguments.
 */
package com.peldevex.common.models.profile

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class UpdateNotificationModel(
    @b_2("is_read")
    val isRead: Int,
    @b_2("object_id")
    val objectId: String
)
