/*
 * Compresses the scanned image, stores it on the view model as tempImageFile, logs a photo event,
 * saves the sample with its precious flag, refreshes the buttons and restarts the camera, in that
 * order. ColorSampleSaveTask forwards invoke to this function and ignores its scope argument.
 */
package com.peldevex.common.modules.bags.ui

import app.core.FileUtils
import java.io.File
import kotlinx.coroutines.CoroutineScope

//Used For Sample Scanning
suspend fun ScanSampleActivity.confirmSampleFile(imageFile: File, isPrecious: Boolean) {

    FileUtils.compressImageFile(this, imageFile, false)

    getViewModel().tempImageFile = imageFile
    FileUtils.logPhotoEvent(imageFile, applicationContext)

    getViewModel().saveSample(isPrecious)
    updateButtonStates()

    restartCamera()
}

/** The coroutine body that Java callers launch for confirmSampleFile. */
class ColorSampleSaveTask(
    private val activity: ScanSampleActivity,
    private val imageFile: File,
    private val isPrecious: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.confirmSampleFile(imageFile, isPrecious)
}
