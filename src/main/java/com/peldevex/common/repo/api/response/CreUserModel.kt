/*
 * Holds a user record that Gson reads from JSON, matching each field by its annotated key, and
 * carries auth tokens that are set after parsing.
 */
package com.peldevex.common.repo.api.response

import androidx.annotation.Keep
import com.peldevex.common.repo.api.AuthTokens
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class CreUserModel(
    @field:b_2("ax_code") val axCode: String? = null,
    @field:b_2("cre_id") val creId: String,
    @field:b_2("first_name") val firstName: String? =  "",
    @field:b_2("last_name") val lastName: String? =  "",
    @field:b_2("id") val id: Int,
    @field:b_2("lab_code") val labCode: String,
    @field:b_2("mobile") val mobile: String
)
{
    /**
     * Declared in the body, not the constructor, so equals, hashCode, copy and toString ignore it.
     */
    var tokens: AuthTokens? = null
}
