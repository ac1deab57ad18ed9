/*
 * Describes one collected sample as a Serializable data value, linking its type, title and barcode
 * to an image Document.
 */
package com.peldevex.common.modules.bags.models

import androidx.annotation.Keep

import com.peldevex.common.models.SampleColor

import java.io.Serializable

/**
 * Only image is a var, so it alone can be replaced after construction; isRegistered stays null
 * unless passed.
 */
@Keep
data class CollectedSample(val type: String,
                           val sampleTitle: String,
                           var image: Document,
                           val isRegistered:Boolean? =null,
                           val barcode: String,
                           val isPrecious:Boolean = false,
                           val other: String? =null,
                           val sampleColor:SampleColor? = null): Serializable
{

}
