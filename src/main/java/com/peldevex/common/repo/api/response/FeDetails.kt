package com.peldevex.common.repo.api.response

import androidx.annotation.Keep

/**
 * Keys match the property names. isSelected is a constructor property, so changing it also changes
 * equals and hashCode.
 */
@Keep
data class FeDetails(
    val fe_id: String? = null,
    val first_name: String? = null,
    val id: Int,
    val last_name: String? = null,
    val onboard_status: Int? = null,
    val mobile: String? = null,

    var isSelected: Boolean = false
)
