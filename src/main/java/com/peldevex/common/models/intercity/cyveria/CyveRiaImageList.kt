/*
 * Tracks one barcode's Document image and its upload sync state, which starts as SYNC_PENDING;
 * every field is mutable so it can be updated in place.
 */
package com.peldevex.common.models.intercity.cyveria

import com.peldevex.common.models.SyncState
import com.peldevex.common.modules.bags.models.Document
import java.io.Serializable

data class CyveRiaImageList(
    var barCode: String? = null,
    var image: Document? = null,
    var isImageUploaded: SyncState = SyncState.SYNC_PENDING
) : Serializable
