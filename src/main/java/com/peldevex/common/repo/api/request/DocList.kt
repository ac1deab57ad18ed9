/*
 * Name and path pair describing one document; either value may be null.
 */
package com.peldevex.common.repo.api.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DocList(

    @SerializedName("name")
    var name: String?,

    @SerializedName("path")
    var path: String?
)
