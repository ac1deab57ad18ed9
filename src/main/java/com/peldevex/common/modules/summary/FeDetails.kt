/*
 * Carries a required name and amount string with optional id, time, payment status and codes, each
 * null by default; as Java Serializable, writing it also needs a serializable PaymentStatus.
 */
package com.peldevex.common.modules.summary

import androidx.annotation.Keep
import com.peldevex.common.models.PaymentStatus
import java.io.Serializable
import java.util.Date

@Keep
data class FeDetails(
    val feName: String,
    val feId: String? = null,
    val feTime: Date? = null,
    val feAmount: String,
    val paymentStatus: PaymentStatus? = null,
    val ccCode: String? = null,
    val accountantId: String? = null,
    val invoiceId: String? = null
): Serializable
