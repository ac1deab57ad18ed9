/*
 * Carries one notification's details; every JSON-backed field is nullable and defaults to null
 * when absent.
 */
package com.peldevex.common.models.profile

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * isLoading is the only var, defaults to false and carries no SerializedName.
 */
@Keep
data class NotificationDetailsResponse(
    @b_2("created_date_time")
    val createdDateTime: String? = null,
    @b_2("_id")
    val id: String? = null,
    @b_2("is_read")
    val isRead: Int? = null,
   val message: String? = null,
   val title: String? = null,
    var isLoading: Boolean = false
):Serializable
