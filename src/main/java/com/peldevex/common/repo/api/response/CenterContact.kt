/*
 * Pairs a list of contact strings with a mutable isChecked flag, and implements
 * java.io.Serializable.
 */
package com.peldevex.common.repo.api.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

@Keep
data class CenterContact(
    @field:b_2("contact") val contact: List<String>?,
    @field:b_2("isChecked") var isChecked: Boolean = false
): Serializable
