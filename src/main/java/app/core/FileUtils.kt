/*
 * Shrinks captured photos and document-scanner images in place with the Compressor library, builds
 * a one-page ML Kit document scanner client, and creates or clears working directories. The two
 * compress functions are suspend functions that hand the work to Dispatchers.IO and overwrite the
 * source file, so callers find the smaller image at the same path. Compression runs only when a
 * file is larger than its byte limit, and neither compress function passes a failure on to its
 * caller.
 */
package app.core

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.google.mlkit.vision.documentscanner.GmsDocumentScanner
import com.google.mlkit.vision.documentscanner.GmsDocumentScannerOptions
import com.google.mlkit.vision.documentscanner.GmsDocumentScanning
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.default
import id.zelory.compressor.constraint.destination
import id.zelory.compressor.constraint.quality
import id.zelory.compressor.constraint.size
import kotlinx.coroutines.Dispatchers
import java.io.File
import java.util.regex.Pattern

object FileUtils {
    private val NUM: Pattern = Pattern.compile("[0-9]+")

    fun logPhotoEvent(photoFile: File, context: Context) {
        EncryptedPrefs.getInstance().getString("type")
    }

    suspend fun compressImageFile(context: Context, photoFile: File, isRecapture: Boolean?) {
        // Size limit in bytes: about 0.4 MB for recaptures, 0.1 MB otherwise
        val limit = if (isRecapture == true) 419430L else 104857L

        try {
            logPhotoEvent(photoFile, context)

            // Files at or under the limit are left untouched; destination(photoFile) makes the
            // compressed result overwrite the original.
            if (photoFile.length() > limit) {
                Compressor.compress(context, photoFile, Dispatchers.IO) {
                    default(width = 1024, format = Bitmap.CompressFormat.JPEG, quality = 10)
                    quality(50)
                    size(limit, 512)
                    destination(photoFile)
                }
            }
        } catch (e: Exception) {
            // Compression failures are ignored
        }
    }

    suspend fun compressDocScannerImageFile(context: Context, uri: Uri) {
        // 250 * 1024 = 256000 bytes, and the same value serves as both the trigger and the target
        // size.
        val threshold = 250L * 1024
        val limit = threshold
        // A Uri without a path gives a null file, which skips compression.
        val file = uri.path?.let { File(it) }

        try {
            if (file != null && file.length() > threshold) {
                Compressor.compress(context, file, Dispatchers.IO) {
                    quality(80)
                    size(limit, 40)
                    destination(file)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Removes only the directory's direct entries and then the directory itself, since File.delete
     * does not recurse.
     */
    fun deleteDirectory(directory: File) {
        if (directory.exists()) {
            val files = if (directory.exists()) {
                java.util.ArrayList<File>().apply {
                    addAll(directory.listFiles().asList())
                }
            } else ArrayList<File>()

            for (file in files) {
                if (file.exists()) file.delete()
            }
            directory.delete()
        }
    }

    /**
     * The client returns JPEG pages, does not allow gallery import and stops after one page.
     */
    fun buildScannerConfig(): GmsDocumentScanner {
        val options = GmsDocumentScannerOptions.Builder()
            .setResultFormats(GmsDocumentScannerOptions.RESULT_FORMAT_JPEG)
            .setGalleryImportAllowed(false)
            .setScannerMode(GmsDocumentScannerOptions.SCANNER_MODE_FULL)
            .setPageLimit(1)
            .build()
        return GmsDocumentScanning.getClient(options)
    }

    fun createTestSamplesDir(baseDir: File): File {
        val d = File(baseDir, "test_samples")
        d.delete()
        d.mkdir()
        return d
    }

}
