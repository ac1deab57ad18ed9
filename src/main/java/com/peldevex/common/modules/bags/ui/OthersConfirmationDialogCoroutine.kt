/*
 * Only compresses the captured image for an Others sample, with no view model save, logging or
 * camera restart. OtherSampleSaveTask forwards invoke here and ignores the scope.
 */
package com.peldevex.common.modules.bags.ui

import app.core.FileUtils
import java.io.File
import kotlinx.coroutines.CoroutineScope

suspend fun ScanSampleActivity.confirmOthersSampleFile(imageFile: File) {
    FileUtils.compressImageFile(this, imageFile, false)
}

/** The coroutine body that Java callers launch for confirmOthersSampleFile. */
class OtherSampleSaveTask(private val activity: ScanSampleActivity, private val imageFile: File) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.confirmOthersSampleFile(imageFile)
}
