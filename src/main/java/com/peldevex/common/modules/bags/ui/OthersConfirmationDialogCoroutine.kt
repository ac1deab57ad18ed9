package com.peldevex.common.modules.bags.ui

import app.core.FileUtils
import java.io.File

suspend fun ScanSampleActivity.confirmOthersSampleFile(imageFile: File) {
    // Only compresses the image. Unlike confirmSampleFile, nothing is stored, logged or marked
    // done.
    FileUtils.compressImageFile(this, imageFile, false)
}
