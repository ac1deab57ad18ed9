/*
 * Record for one sample; otherSample alone is nullable, defaulting to null.
 */
package com.peldevex.common.models.fe

import androidx.annotation.Keep

@Keep
data class Sample(
    val barcode: Long,
    val capColor: String,
    val sampleType: Int,
    val image: String,
    val otherSample: String? = null
)
