package app.bags.callbacks

import android.net.Uri
import com.peldevex.common.modules.bags.ui.BagDetailsActivity
import app.core.FileUtils

/**
 * Lets bag-details document image compression run inside a caller's coroutine.
 */
internal suspend fun bagDetailsOtherDocScan(
    activity: BagDetailsActivity,
    imgUri: Uri,
) {
    FileUtils.compressDocScannerImageFile(activity, imgUri)
}
