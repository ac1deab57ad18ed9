/*
 * Holds an image's name and url; @Keep keeps the class and its fields through code shrinking.
 */
package com.peldevex.common.modules.createCyveRia

import androidx.annotation.Keep

@Keep
data class BagImage(
    val name: String,
    val url: String
)
