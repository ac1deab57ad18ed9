/*
 * Compresses the captured photo, logs it, and hands it back to the calling screen. The file, the
 * CAPTURE_QR value this activity was started with, and the file's absolute path go into a result
 * intent with RESULT_OK before the activity finishes.
 */
package app.capture

import android.app.Activity
import android.content.Intent
import com.peldevex.common.modules.handOver.ui.CaptureBagsActivity
import app.core.FileUtils
import kotlinx.coroutines.CoroutineScope
import java.io.File
import kotlin.jvm.internal.Ref

internal class ConfirmImageCoroutine(
    private val activity: CaptureBagsActivity,
    private val file: Ref.ObjectRef<File>,
    ) : suspend (CoroutineScope) -> Unit {

    /**
     * The File is read from the shared holder only when the coroutine runs, so whichever File was
     * stored there last is the one compressed and returned.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        FileUtils.compressImageFile(activity, file.element, false)
        FileUtils.logPhotoEvent(file.element, context = activity.applicationContext)
        val intent = Intent()
        intent.putExtra("CAPTURED_IMAGE_FILE", file.element)
        intent.putExtra("CAPTURE_QR", activity.intent.getStringExtra(
            "CAPTURE_QR"))
        intent.putExtra("BAG_IMG_URL", file.element.absolutePath)
        // The result has to be set before finish so the caller receives it.
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }

}
