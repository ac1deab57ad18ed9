/*
 * Suspend function that passes a scanned image URI from the verify-samples screen to
 * FileUtils.compressDocScannerImageFile.
 */
package app.bags.callbacks

import android.net.Uri
import com.peldevex.common.modules.bags.ui.VerifySamplesActivity
import app.core.FileUtils

internal suspend fun etrfScanUri(
    activity: VerifySamplesActivity,
    imgUri: Uri,
) {
    FileUtils.compressDocScannerImageFile(activity, imgUri)
}
