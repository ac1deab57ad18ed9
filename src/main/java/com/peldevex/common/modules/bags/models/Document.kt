/*
 * Describes an image document whose constructor fields serialize under the Gson names url, name
 * and lab_number via the aliased SerializedName.
 */
package com.peldevex.common.modules.bags.models

import androidx.annotation.Keep

import com.peldevex.common.models.SyncState

import java.io.Serializable

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class Document(@field:b_2("url")
                    var imageUri: String? = null,
                    @field:b_2("name")
                    var imageName: String? = null,
                    @field:b_2("lab_number")
                    var labNumber: String? = null): Serializable
{
    // localUri and isImageUploaded sit outside the constructor, so equals, hashCode, copy and
    // toString ignore them; isImageUploaded starts as SYNC_PENDING.
    @field:b_2("localUri")
    var localUri: String ?= null

    @field:b_2("isImageUploaded")
    var isImageUploaded: SyncState? = SyncState.SYNC_PENDING

    override fun toString(): String {
        return "Document(imageUri=$imageUri, imageName=$imageName, labNumber=$labNumber)"
    }

}
