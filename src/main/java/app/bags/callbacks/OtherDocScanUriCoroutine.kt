/*
 * Compresses a scanned image for the verify-samples screen through FileUtils from a suspend
 * function. The class below holds the activity and URI, and when invoked it ignores its scope and
 * makes that call.
 */
package app.bags.callbacks

import android.net.Uri
import com.peldevex.common.modules.bags.ui.VerifySamplesActivity
import app.core.FileUtils
import kotlinx.coroutines.CoroutineScope

internal suspend fun otherDocScanUri(
    activity: VerifySamplesActivity,
    imgUri: Uri,
) {
    FileUtils.compressDocScannerImageFile(activity, imgUri)
}

/** The coroutine body that Java callers launch for otherDocScanUri. */
internal class OtherDocScanUriCoroutine(
    private val activity: VerifySamplesActivity,
    private val imgUri: Uri,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = otherDocScanUri(activity, imgUri)
}
