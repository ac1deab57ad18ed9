/*
 * Pairs one bag's id with its image; @Keep stops code shrinking from removing or renaming it.
 */
package com.peldevex.common.modules.createCyveRia

import androidx.annotation.Keep

@Keep
data class BagDetails(
    val bag_id: String,
    val bag_image: BagImage
)
