package com.peldevex.common.modules.bags.models

import androidx.annotation.Keep

import com.peldevex.common.models.SampleColor

import rb.c

/**
 * Pairs a name and three h/s/v ranges with one SampleColor.
 */
@Keep
data class ColorModel(val name:String,
                      val hRange: c,
                      val sRange: c,
                      val vRange: c,
                      val sampleColor: SampleColor)
{


}
