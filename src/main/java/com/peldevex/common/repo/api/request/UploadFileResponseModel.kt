/*
 * Gson-mapped upload result holding a url, a name, and a signed_url read into signedUrl.
 */
package com.peldevex.common.repo.api.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class UploadFileResponseModel(
    @b_2("url") val url: String,
    @b_2("name") val name: String,
    @b_2("signed_url") val signedUrl: String
)
