package capture

import app.core.FileUtils
import com.peldevex.common.modules.customCamera.CustomCameraActivity
import kotlinx.coroutines.CoroutineScope
import java.io.File
import kotlin.coroutines.Continuation

/**
 * Background step after a custom-camera capture (launched by CallbackDispatcher3 on the default
 * dispatcher): compresses the captured photo in place, as the other capture screens do. The
 * activity does not wait for it. The last argument is the unused completion slot of the
 * decompiled call.
 */
class CaptureSaveTask(
    private val activity: CustomCameraActivity,
    private val file: File,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        FileUtils.compressImageFile(activity, file, false)
    }
}
