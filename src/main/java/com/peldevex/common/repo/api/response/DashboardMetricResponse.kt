/*
 * Carries four dashboard counts read from JSON. The cyveRia properties are filled from the
 * master_box keys.
 */
package com.peldevex.common.repo.api.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class DashboardMetricResponse(
    @b_2("master_box_collected") val cyveRiaCollected: Int,
    @b_2("master_box_handed_over") val cyveRiaHandedOver: Int,
    @b_2("master_shipment_collected") val masterShipmentCollected: Int,
    @b_2("master_shipment_handed_over") val masterShipmentHandedOver: Int
)
