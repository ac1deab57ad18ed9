package com.peldevex.common.modules.bags.ui

import app.core.FileUtils
import java.io.File

//Used For Sample Scanning
suspend fun ScanSampleActivity.confirmSampleFile(imageFile: File, isPrecious: Boolean) {

    // Compression runs before the file is stored on the view model and logged.
    FileUtils.compressImageFile(this, imageFile, false)

    getViewModel().tempImageFile = imageFile
    FileUtils.logPhotoEvent(imageFile, applicationContext)

    getViewModel().markCurrentDone(isPrecious)
    updateButtonStates()

    restartCamera()
}
