/*
 * Holds one image string read from the image JSON key, and is Serializable.
 */
package com.peldevex.common.models.intercity.cyveria.masterboxbaglist

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EtrfCyveRiaImage(
    @SerializedName("image")
    val image: String
):Serializable
