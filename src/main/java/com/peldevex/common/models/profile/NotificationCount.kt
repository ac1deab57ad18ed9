package com.peldevex.common.models.profile

import u7.b_2

data class NotificationCount(
    @b_2("count")
    val count: Int
)
