/*
 * Holds a field executive's profile as Gson parses it from JSON, with each property tied to a
 * snake_case key through the SerializedName alias b_2. The nested Address and Inventory types map
 * their own records the same way. A mutable tokens property sits outside the constructor to hold
 * AuthTokens.
 */
package com.peldevex.common.models.fe

import androidx.annotation.Keep
import com.peldevex.common.repo.api.AuthTokens
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class FeUser(
    @b_2("avatar") val avatar: String,
    @b_2("bank_account") val bankAccount: String,
    @b_2("fe_type") val feType: String,
    @b_2("bank_branch") val bankBranch: String,
    @b_2("bank_ifsc") val bankIfsc: String,
    @b_2("bank_upi_id") val bankUpiId: String,
    @b_2("center_name") val centerName: String,
    val dob: String,
    @b_2("driving_licence") val drivingLicence: String,
    @b_2("driving_licence_expiry") val drivingLicenceExpiry: String,
    @b_2("email") val email: String,
    @b_2("emergency_mobile") val emergencyMobile: String,
    @b_2("fe_id") val feCode: String,
    @b_2("first_name") val firstName: String,
    @b_2("id") val id: Int,
    @b_2("insurance") val insurance: String,
    @b_2("insurance_expiry") val insuranceExpiry: String,
    @b_2("insurance_photo") val insurancePhoto: String,
    @b_2("lab_id") val labId: String,
    @b_2("lab_code") val labCode: String,
    @b_2("hub_id") val hubId: Any,
    @b_2("hub_code") val hubCode: String? = null,
    @b_2("hub_name") val hubName: String,
    @b_2("last_name") val lastName: String,
    @b_2("mobile") val mobile: String,
    @b_2("onboard_status") val onboardStatus: Int,
    @b_2("reference_mobile1") val referenceMobile1: String,
    @b_2("reference_mobile2") val referenceMobile2: String,
    @b_2("reference_name1") val referenceName1: String,
    @b_2("reference_name2") val referenceName2: String,
    @b_2("status") val status: Any,
    @b_2("can_update_cc_coordinates") val updateCordinatesFlag: Int,
    @b_2("fe_route_assignment_type") val feRouteAssignment_type:String,
    @b_2("supervisor") val supervisor: Int? = null,
    @b_2("gender") val gender: String? = null,
    @b_2("approval_status") val approval_status: Any? = null,
    @b_2("created_by") val created_by: String? = null,
    @b_2("bank_name") val bank_name: String? = null,
    @b_2("bank_cheque_doc") val bank_cheque_doc: String? = null,
    )
{
    // Declared in the body rather than the constructor, so it is left out of equals, hashCode,
    // toString and componentN, and a copy() starts with tokens null.
    var tokens: AuthTokens? = null

    // Address record, keyed the same way; all five of its fields are non-null Strings.
    @Keep
    data class Address (
        @b_2("landmark") val landmark : String,
        @b_2("lane1") val lane1 : String,
        @b_2("lane2") val lane2 : String,
        @b_2("pincode") val pincode : String,
        @b_2("type" ) val type : String
    )


    // isReturned is an Int rather than a Boolean, so Gson needs a numeric JSON value to fill it.
    @Keep
    data class Inventory (
        @b_2("id") val id : Int,
        @b_2("is_returned") val isReturned : Int,
        @b_2("item") val item : String
    )

}
