/*
 * Gson body describing a handshake: its creator and creator type, visit, warehouse, coordinates,
 * and what changes hands as bags, cash amount, cash ids or master boxes. Fields default to null
 * except nothingToPickup, which defaults to false.
 */
package com.peldevex.common.repo.api.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.peldevex.common.models.intercity.cyveria.Image
import com.peldevex.common.modules.bags.models.Document
import com.peldevex.common.socket.Coordinates

@Keep
data class HandshakeInitiateRequest(
    @SerializedName("bags")
    val bags: List<Bag>? = null,
    @SerializedName("cash")
    val cash: Int? = null,
    @SerializedName("cash_ids")
    val cashIds: List<String>? = null,
    @SerializedName("handshake_created_by")
    val handshakeCreatedBy: String? = null,
    @SerializedName("handshake_created_by_user_type")
    val handshakeCreatedByUserType: String? = null,
    @SerializedName("visit_id")
    val visitId: Int? = null,
    @SerializedName("warehouse_code")
    val warehouseCode: String? = null,
    @SerializedName("coordinates")
    val coordinates: Coordinates? = null,
    @SerializedName("nothing_to_pickup")
    val nothingToPickup: Boolean? = false,
    @SerializedName("master_box_ids")
    val boxes : List<Box>? = null
) {
    /**
     * Each bag pairs its barcode id with a Document image; both are required.
     */
    @Keep
    data class Bag(
        @SerializedName("barcode_id")
        val bagId: String,
        @SerializedName("image")
        val image: Document
    )
    /**
     * Sent inside master_box_ids, each box maps cyveRiaId to master_box_id alongside a required
     * Image.
     */
    @Keep
    data class Box(
        @SerializedName("master_box_id")
        val cyveRiaId: String,
        @SerializedName("image")
        val image: Image
    )
}
