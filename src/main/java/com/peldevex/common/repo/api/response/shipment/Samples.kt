/*
 * Holds a tube-type summary for a lab number, with the count kept as a String.
 */
package com.peldevex.common.repo.api.response.shipment

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Keep stops shrinking tools from stripping these Gson-mapped properties.
 */
@Keep
data class Samples(
	@SerializedName("tube_type")
	val tubeType: String? = null,

	@SerializedName("lab_number")
	val labNumber: String?,

	@SerializedName("tube_type_count")
	val tubeTypeCount: String?,

	@SerializedName("tube_name")
	val tubeName: String? = null
) : Serializable
