/*
 * Pairs a bag identifier with its BagImage inside a CyveRiaRequest.
 */
package com.peldevex.common.repo.api.request

import androidx.annotation.Keep
import com.peldevex.common.modules.createCyveRia.BagImage

@Keep
data class CyveRiaBag(
    val bag_id: String,
    val bag_image: BagImage
)
