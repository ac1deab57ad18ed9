/*
 * Wraps a list of FeDetails entries in a single result field.
 */
package com.peldevex.common.repo.api.response.cyveria

import androidx.annotation.Keep
import com.peldevex.common.repo.api.response.FeDetails

@Keep
data class AvailableFeResponse(
        val result: List<FeDetails>,
)
