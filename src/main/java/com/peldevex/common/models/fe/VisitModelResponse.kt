/*
 * Wraps a list of VisitModel results with a count; page defaults to 1 and size to 0.
 */
package com.peldevex.common.models.fe

data class VisitModelResponse(
    val result: ArrayList<VisitModel>,
    val count: Int,
    val page: Int? = 1,
    val size: Int? = 0
)
