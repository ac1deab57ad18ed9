/*
 * Handles the CameraX save callback. On success it re-encodes the saved photo on background
 * dispatchers, turned upright by its EXIF orientation, then opens the confirmation screen through
 * the activity's launcher; on failure it shows the error in a toast. The rewrite goes to a ".tmp"
 * file next to the original and replaces it only after JPEG compression succeeds, so a failed
 * rewrite leaves the saved photo in place. The confirmation screen is launched once saveBitmap
 * returns, whether or not the rewrite worked.
 */
package app.capture

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.os.Bundle
import android.widget.Toast
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.lifecycle.lifecycleScope
import com.peldevex.common.modules.customCamera.ImageConfirmationActivity
import com.peldevex.common.modules.handOver.ui.CaptureBagsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

class ImageSaveCallback(
    private val activity: CaptureBagsActivity,
    private val file: File,
) : ImageCapture.OnImageSavedCallback {

    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
        // lifecycleScope cancels this work if the activity is destroyed before it completes.
        activity.lifecycleScope.launch {
            confirmLaunch()
        }
    }

    override fun onError(exc: ImageCaptureException) {
        // exc.message can be null; toString then shows the text "null" instead of throwing.
        Toast.makeText(activity.baseContext, exc.message.toString(), Toast.LENGTH_SHORT).show()
    }

    private suspend fun confirmLaunch() {
        withContext(Dispatchers.Default) {
            saveBitmap()
        }

        val alertIntent = Intent(activity, ImageConfirmationActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("CAPTURED_IMAGE_FILE", file)
        bundle.putString("VALUE", "true")
        // The title is whatever text the app bar shows at this moment.
        bundle.putString("CONFIRM_IMAGE_TITLE",
            activity.binding.appBar.textThree.text.toString())
        alertIntent.putExtras(bundle)
        activity.activityLauncher.launch(alertIntent)
    }


    private suspend fun saveBitmap() {
        val tempFile = File(file.path + ".tmp")
        try {
            // Returns before any temp file is created when nothing was saved.
            if (!file.exists()) return
            val rotateBitmap = withContext(Dispatchers.IO) { rotatedBitmap() }
            //Create Image File to be Stored
            val outputStream: OutputStream
            tempFile.createNewFile()
            outputStream = FileOutputStream(tempFile)
            outputStream.use {
                // Quality 60; a false return from compress is turned into an exception so the
                // catch deletes the partial temp file.
                if (!rotateBitmap.compress(Bitmap.CompressFormat.JPEG, 60, it)) throw IOException()
            }
            // The new image is complete, so the source file can be replaced.
            file.delete()
            tempFile.renameTo(file)
        } catch (e: Exception) {
            // Errors while re-encoding the image are ignored; the original file is kept
            tempFile.delete()
        }
    }

    private fun rotatedBitmap(): Bitmap {
        val exif = ExifInterface(file.absolutePath)
        // A photo without an orientation tag reads as ORIENTATION_UNDEFINED, which keeps the
        // bitmap unrotated.
        val imageOrientation = exif.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_UNDEFINED
        )
        return try {
            val bitmap: Bitmap? = BitmapFactory.decodeFile(file.absolutePath)
            if (bitmap == null) activity.createPlaceholderBitmap()
            // A missing bitmap fails the null check below and falls back to the placeholder
            when (imageOrientation) {
                ExifInterface.ORIENTATION_UNDEFINED -> bitmap!!
                ExifInterface.ORIENTATION_NORMAL -> bitmap!!
                ExifInterface.ORIENTATION_ROTATE_180 -> activity.rotateBitmap(bitmap!!, 180F)
                // Every value not matched above, such as ROTATE_90 or the flipped and transposed
                // codes, goes to the 90 degree branch.
                ExifInterface.ORIENTATION_ROTATE_270 -> activity.rotateBitmap(bitmap!!, 270F)
                else -> activity.rotateBitmap(bitmap!!, 90F)
            }
        } catch (e: Exception) {
            // Exceptions from reading, decoding or rotating, including the NullPointerException
            // from !!, end here, and the activity's placeholder bitmap becomes the result.
            activity.createPlaceholderBitmap()
            activity.createPlaceholderBitmap()
        }
    }

}
