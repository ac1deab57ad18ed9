/*
 * Hands a scanned image URI to FileUtils.compressDocScannerImageFile from a suspend function, and
 * the class below keeps the bag details activity and URI so that invoking it with a scope runs
 * that same call.
 */
package app.bags.callbacks

import android.net.Uri
import com.peldevex.common.modules.bags.ui.BagDetailsActivity
import app.core.FileUtils
import kotlinx.coroutines.CoroutineScope

internal suspend fun bagDetailsOtherDocScan(
    activity: BagDetailsActivity,
    imgUri: Uri,
) {
    FileUtils.compressDocScannerImageFile(activity, imgUri)
}

/** The coroutine body that Java callers launch for bagDetailsOtherDocScan. */
internal class BagDetailsOtherDocCoroutine(
    private val activity: BagDetailsActivity,
    private val imgUri: Uri,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used, so the compression runs in whatever context launches this
     * body.
     */
    override suspend fun invoke(scope: CoroutineScope) = bagDetailsOtherDocScan(activity, imgUri)
}
