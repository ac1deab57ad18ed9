/*
 * Holds one bag's mutable state: its assigned and candidate labs, image and document lists, sample
 * counts, status, creation and owner fields, and a loading flag. Writing it with Java
 * serialization also needs every held Lab, Document and CollectedSample to be serializable.
 */
package com.peldevex.common.modules.bags.models

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Equality and copy() are generated from all the constructor properties, and copy() reuses the
 * same list instances rather than new ones.
 */
@Keep
data class Bag (
    var assignedLab: Lab? = null,
    var bagImage: Document? = null,
    var labsList:ArrayList<Lab> = ArrayList(),
    var bagId: String? = null,
    var registeredSampleCount: Int = 0,
    var unRegisteredSampleCount: Int = 0,
    var etrfDocuments: ArrayList<Document> = ArrayList(),
    var otherDocuments: ArrayList<Document> = ArrayList(),
    var collectedSamples: ArrayList<CollectedSample> = ArrayList(),
    var status: Int = 0,
    var statusLabel: String? = null,
    var showCreatedAt: Boolean? = false,
    var createdAt: String? = null,
    var ccCode: String? = null,
    var ccId: String? = null,
    var ccInvoiceCode: String? = null,
    var ownerType: String? = null,
    var ownerId: String? = null,
    var bagStatus: String? = null,
    var id: String? = null,
    var isLoading: Boolean? = false,
    var currentOwnerType: String? = null,
    var currentOwnerId: String? = null,
) : Serializable
