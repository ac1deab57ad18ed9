/*
 * Pairs a count with a SampleColor; count is a plain Int with no range check.
 */
package com.peldevex.common.modules.bags.models

import androidx.annotation.Keep

import com.peldevex.common.models.SampleColor

@Keep
data class SampleSummary(val count:Int, val sampleColor: SampleColor)
{

}
