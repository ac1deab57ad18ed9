/*
 * Holds the name and URL of the single image a CyveRiaRequest carries.
 */
package com.peldevex.common.repo.api.request

import androidx.annotation.Keep

@Keep
data class CyveRiaImage(
    val name: String,
    val url: String
)
