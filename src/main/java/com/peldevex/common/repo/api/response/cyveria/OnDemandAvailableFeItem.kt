/*
 * Describes one available FE with its distance, code, id, name, mobile number and schedule list.
 * City, state and status are typed Any, so they take any value type. isSelected is mutable and
 * starts as false.
 */
package com.peldevex.common.repo.api.response.cyveria

import androidx.annotation.Keep
import com.peldevex.common.repo.api.response.Schedule

@Keep
data class OnDemandAvailableFeItem(
        val city: Any,
        val distance: Double,
        val fe_code: String,
        val fe_id: Int,
        val fe_name: String,
        val mobile: String,
        val schedule: List<Schedule>,
        val state: Any,
        val status: Any,
        var isSelected:Boolean = false,
)
