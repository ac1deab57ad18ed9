/*
 * Holds a list of notification details alongside count, page and size integers.
 */
package com.peldevex.common.models.profile

import androidx.annotation.Keep

@Keep
data class NotificationList(
    val count: Int,
    val page: Int,
    val result: List<NotificationDetailsResponse>,
    val size: Int
)
