/*
 * Groups a mutable list of Result entries under one barcode, both reassignable.
 */
package com.peldevex.common.models.intercity.cyveria.masterboxbaglist

import androidx.annotation.Keep

@Keep
data class BoxData (
    var barcodeId: String,
    var data:MutableList<Result>

)
