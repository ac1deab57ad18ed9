/*
 * Both fields default to null, and b_2, which is Gson's SerializedName, maps cyveRiaIds to the key
 * master_box_ids.
 */
package com.peldevex.common.models.intercity.cyveria

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class CollectCyveRiaRequest(@b_2("UUID") val UUID: String? = null , @b_2("master_box_ids") val cyveRiaIds: List<String>? = null)
