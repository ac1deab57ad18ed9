/*
 * Holds a single notification count, read from the JSON key count.
 */
package com.peldevex.common.models.profile

import com.google.gson.annotations.SerializedName as b_2

data class NotificationCount(
    @b_2("count")
    val count: Int
)
