/*
 * Links a name and SampleColor to three inclusive IntRange bounds; unlike the neighbouring models
 * it is not Serializable.
 */
package com.peldevex.common.modules.bags.models

import androidx.annotation.Keep

import com.peldevex.common.models.SampleColor

@Keep
data class ColorModel(val name:String,
                      val hRange: IntRange,
                      val sRange: IntRange,
                      val vRange: IntRange,
                      val sampleColor: SampleColor)
{


}
