/*
 * Holds a lab's name and id, both nullable and null by default, as a Serializable value.
 */
package com.peldevex.common.modules.bags.models

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class Lab(
    val labName: String?=null,
    val labId: String?=null
) : Serializable
