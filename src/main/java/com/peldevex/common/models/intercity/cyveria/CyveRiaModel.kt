/*
 * Maps a response whose result array pairs bag ids with image URLs; JSON keys come from the
 * SerializedName annotations, not the Kotlin names.
 */
package com.peldevex.common.models.intercity.cyveria

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CyveRiaModel(
    @SerializedName("result")
    val result: ArrayList<Result>?
) {
    @Keep
    data class Result(
        @SerializedName("bag_id")
        val bagid: String?=null,
        @SerializedName("image")
        val image: Image?=null
    )

    /**
     * Inside this class, this nested type takes the place of the package-level Image, so
     * Result.image holds just a nullable url.
     */
    data class Image(
        @SerializedName("url")
        var imageUri: String?=null
    )
}
