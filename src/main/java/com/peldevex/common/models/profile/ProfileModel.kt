/*
 * Pairs a text label with leading and trailing icon integers.
 */
package com.peldevex.common.models.profile

import androidx.annotation.Keep

@Keep
data class ProfileModel(
    val leadingIcon:Int,
    val trailingIcon:Int,
    val text:String
)
