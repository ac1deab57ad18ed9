/*
 * Gson maps the snake_case JSON keys onto these camelCase properties through SerializedName. Since
 * every constructor parameter has a default, a missing key keeps its default value.
 */
package com.peldevex.common.models.intercity.shipment

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HubListmodel(
    val count: Int? = null,
    @SerializedName("hub_data")
    val hubData: List<HubData>? = null,
    val page: Int? = null,
    val size: Int? = null
) {
    /**
     * isSelected and isLoading are mutable and have no SerializedName. They stay false unless the
     * JSON carries keys with exactly those names.
     */
    @Keep
    data class HubData(
        @SerializedName("hub_city")
        val hubCity: String? = null,
        @SerializedName("hub_code")
        val hubCode: String? = null,
        @SerializedName("hub_id")
        val hubId: Int? = null,
        @SerializedName("hub_name")
        val hubName: String? = null,
        @SerializedName("hub_state")
        val hubState: String? = null,
        @SerializedName("hub_type")
        val hubType: String? = null,
        @SerializedName("invoice_code")
        val invoiceCode: String? = null,
        @SerializedName("lab_code")
        val labCode: String? = null,
        var isSelected: Boolean = false,
        var isLoading: Boolean = false
    )
}
