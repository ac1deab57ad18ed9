/*
 * Carries the center city, lab city, lab code and lab name as non-null strings.
 */
package com.peldevex.common.repo.api.response.cyveria

import androidx.annotation.Keep

@Keep
data class CyveRiaLocationDetailsResponse(
        val center_city: String,
        val lab_city: String,
        val lab_code: String,
        val lab_name: String
)
