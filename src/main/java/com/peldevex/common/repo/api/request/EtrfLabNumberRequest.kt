/*
 * Request body wrapping a list of EtrfLabNumberData entries under the lab_number_data key.
 */
package com.peldevex.common.repo.api.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EtrfLabNumberRequest(

    @SerializedName("lab_number_data")
    val labNumberData: ArrayList<EtrfLabNumberData>
)
