/*
 * Pairs an Image with a master box id; only the id can be reassigned after construction.
 */
package com.peldevex.common.models.intercity.cyveria

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CyveRiaId(
    val image: Image,
    var master_box_id: String
):Serializable
