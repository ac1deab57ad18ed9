/*
 * Holds one page of bag Result entries from the bag_data key, plus count, page and size numbers.
 */
package com.peldevex.common.models.intercity.cyveria.masterboxbaglist

import com.google.gson.annotations.SerializedName

data class BagItemsResponse(
    @SerializedName("bag_data")
    val bagData: List<Result>,
    val count: Int,
    val page: Int,
    val size: Int
)
