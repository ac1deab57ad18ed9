/*
 * Wraps the list of AssetItem values that arrives under the result key.
 */
package com.peldevex.common.repo.api.response.assests

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class AssestsResponse(
	val result: List<AssetItem>
): Serializable
