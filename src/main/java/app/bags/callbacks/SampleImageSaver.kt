/*
 * Handles a CameraX photo capture for ScanSampleActivity. On success, it resolves the saved
 * MediaStore URI to a file path and stores it in the shared fileRef. It then stops the camera
 * executor and analyzer, picks a sample title from repeated scans, clears the scan list and calls
 * onSaved. On error, it clears the in-progress flag, logs the error and dismisses the loader.
 */
package app.bags.callbacks

import android.provider.MediaStore
import android.util.Log
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import com.peldevex.common.modules.bags.ui.ScanSampleActivity
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SampleImageSaver(
    private val fileRef: Ref.ObjectRef<File?>,
    private val activity: ScanSampleActivity,
    private val onSaved: (File, File) -> Unit,
    private val file: File
) :
    ImageCapture.OnImageSavedCallback {
    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
        // The IO coroutine switches straight to Main, so all of the work below runs on the main
        // thread.
        GlobalScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                val savedUri = outputFileResults.savedUri
                // With no saved URI, nothing below runs and onSaved is not called.
                if (savedUri != null) {
                    val cursor = activity.contentResolver.query(savedUri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)
                    val path = cursor?.use {
                        val columnIndex = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                        it.moveToFirst()
                        val value = it.getString(columnIndex)
                        it.close()
                        value
                    }
                    fileRef.element = File(path!!)

                    activity.cameraExecutorService.shutdown()
                    ScanSampleActivity.setAnalyzerActive(activity, false)

                    val viewModel = activity.viewModel
                    if(viewModel.samples.isNotEmpty()){
                        // The sample scanned most often (more than once) becomes the title
                        val frequencyMap = viewModel.samples.groupingBy { it }.eachCount()
                        // For example, samples [A, A, B] give counts A=2 and B=1; only A passes
                        // the > 1 filter, so it becomes the title. With [A, B], nothing passes and
                        // the title stays unchanged. On a tie, the sample seen first wins.
                        val mostRepeatedSample = frequencyMap
                            .filter { it.value > 1 }.maxByOrNull { it.value }

                        if(mostRepeatedSample!=null){
                            viewModel.sampleTitle = mostRepeatedSample.key
                        }
                    }

                    viewModel.samples.clear()
                    onSaved(fileRef.element!!, file)
                }
            }
        }
    }

    override fun onError(exc: ImageCaptureException) {
        activity.viewModel.apply {
            isSampleInProgress = false
        }
        Log.e("LPLCamera", exc.message.toString())
        activity.dismissLoader()
    }
}
