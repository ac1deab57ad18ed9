package app.bags.callbacks

import android.net.Uri
import com.peldevex.common.modules.bags.ui.VerifySamplesActivity
import app.core.FileUtils

/**
 * Lets other-document image compression run inside a caller's coroutine.
 */
internal suspend fun otherDocScanUri(
    activity: VerifySamplesActivity,
    imgUri: Uri,
) {
    FileUtils.compressDocScannerImageFile(activity, imgUri)
}
