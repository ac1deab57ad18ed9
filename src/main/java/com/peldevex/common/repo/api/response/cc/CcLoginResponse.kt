/*
 * Holds the fields of a login response that Gson fills from JSON. Each property is mapped by b_2,
 * the imported alias of Gson's SerializedName, to a key spelled exactly like it, so renaming a
 * Kotlin property leaves the JSON key it reads unchanged. The keys mix snake_case and camelCase,
 * and each b_2 string must match the server's spelling.
 */
package com.peldevex.common.repo.api.response.cc

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * Keep stops R8 or ProGuard from removing or renaming this class. Gson fills it by reflection and
 * does not check Kotlin nullability, so a missing key can leave null in a property typed non-null.
 * Properties typed Any take whatever shape Gson builds for that key, such as a String, a Double or
 * a map.
 */
@Keep
data class CcLoginResponse(
    @b_2("address")
    val address: String,
    @b_2("assigned_lab")
    val assigned_lab: Any,
    @b_2("city_name")
    val city_name: String,
    @b_2("cust_group")
    val cust_group: String,
    @b_2("data_area_id")
    val data_area_id: String,
    @b_2("default_lab")
    val default_lab: String,
    @b_2("dob")
    val dob: String,
    @b_2("email_id")
    val email_id: String,
    @b_2("employee_code")
    val employee_code: String,
    @b_2("employee_name")
    val employee_name: String,
    @b_2("employee_type")
    val employee_type: String,
    @b_2("enable_age")
    val enable_age: Boolean,
    @b_2("enable_mistake_proof")
    val enable_mistake_proof: Boolean,
    @b_2("enable_price_edit")
    val enable_price_edit: Boolean,
    @b_2("firstName")
    val firstName: String,
    @b_2("gender")
    val gender: String,
    @b_2("invoice_account")
    val invoice_account: String,
    @b_2("invoice_account_franchisee")
    val invoice_account_franchisee: String,
    @b_2("is_adfs_user")
    val is_adfs_user: Boolean,
    @b_2("is_cloud_user")
    val is_cloud_user: Boolean,
    @b_2("is_discount_enabled")
    val is_discount_enabled: Boolean,
    @b_2("is_senior_citizen_discount_enabled")
    val is_senior_citizen_discount_enabled: Boolean,
    @b_2("is_sso_user")
    val is_sso_user: Boolean,
    @b_2("is_user_data_verified")
    val is_user_data_verified: Boolean,
    @b_2("lab_code")
    val lab_code: String,
    @b_2("lab_sso_username")
    val lab_sso_username: String,
    @b_2("lastName")
    val lastName: String,
    @b_2("middleName")
    val middleName: String,
    @b_2("passwordExpiryDate")
    val passwordExpiryDate: Any,
    @b_2("passwordExpiryMessage")
    val passwordExpiryMessage: Any,
    @b_2("phlebo_kiosk_app_available")
    val phlebo_kiosk_app_available: Boolean,
    @b_2("phone_number")
    val phone_number: String,
    @b_2("refreshToken")
    val refreshToken: String,
    @b_2("source")
    val source: String,
    @b_2("source_of_business")
    val source_of_business: Boolean,
    @b_2("token")
    val token: String,
    @b_2("updatePassword")
    val updatePassword: Any,
    @b_2("warehouse_code")
    val warehouse_code: String
)
