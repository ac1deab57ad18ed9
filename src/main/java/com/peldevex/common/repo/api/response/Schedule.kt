/*
 * Holds one scheduled visit as a plain immutable record. Its snake_case property names carry no
 * serialized-name annotations, so any name-based mapping treats them as the keys unchanged.
 */
package com.peldevex.common.repo.api.response

import androidx.annotation.Keep

/**
 * Stops shrinking from removing or renaming the class and its properties, since renamed properties
 * would no longer match those keys.
 */
@Keep
data class Schedule(
    val bag_count: Int,
    val center_address: String,
    val center_name: String,
    val fe_avatar: String,
    val fe_first_name: String,
    val fe_id: String,
    val fe_last_name: String,
    val fe_reached_date_time: String,
    val fe_role_id: Int,
    val fe_started_date_time: String,
    val id: Int,
    val invoice_code: String,
    val `is_cash_enabled`: Boolean,
    val is_delayed: Int,
    val latitude: Double,
    val longitude: Double,
    val scheduled_start_time: String,
    val total_cash: Int,
    val visit_date: String,
    val visit_id: Int,
    val visit_status: Int,
    val visit_type: Int,
    val warehouse_code: String
)
