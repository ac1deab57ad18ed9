package com.peldevex.common.modules.customCamera

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.peldevex.common.modules.bags.models.Document
import com.peldevex.common.modules.handOver.ui.ScanQrOrBarcodeActivity

/**
 * Asks for the eTRF details of a captured image: the lab id scan screen, whose CAPTURE_ETRF_LAB_ID
 * becomes the lab number of the returned document. A cancelled scan gives null.
 */
class EtrfDetailsContract : ActivityResultContract<EncryptedData, List<Document>?>() {
    private var input: EncryptedData? = null

    override fun createIntent(context: Context, input: EncryptedData): Intent {
        this.input = input
        return Intent(context, ScanQrOrBarcodeActivity::class.java)
            .putExtra("IS_BARCODE_SCANNER", true)
            .putExtra("from_lab_id_scan", true)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): List<Document>? {
        val labNumber = intent?.getStringExtra("CAPTURE_ETRF_LAB_ID")
        val data = input ?: return null
        if (resultCode != Activity.RESULT_OK || labNumber == null) return null
        return listOf(Document(data.imageData, data.fileName, labNumber))
    }
}
