/*
 * Gson model pairing an image name and URL with an id read from the JSON key master_box_id.
 */
package com.peldevex.common.ui.intercity.cyveria

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class Cyveria(
    val image: Image,
    @b_2("master_box_id")
    val cyveRiaId: String
) {
    @Keep
    data class Image(
        val name: String,
        val url: String
    )
}
