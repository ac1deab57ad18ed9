/*
 * Models one on-demand visit request as received from the API. It has centre and FE details, codes
 * and status, plus a mutable isSelected flag (false by default) that the app sets itself; it is
 * Serializable.
 */
package com.peldevex.fe.repo.api.response

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class OnDemandItem(

    val center_city : String,
    val center_name : String,
    val center_state : String,
    val fe_code : String,
    val fe_id : Int,
    val fe_name : String,
    val invoice_code : String,
    val lab_code : String,
    val mobile : String,
    val request_raising_time : String,
    val visit_id : Int,
    val visit_status : String,
    val warehouse_code : String,

    var isSelected: Boolean=false

) : Serializable
