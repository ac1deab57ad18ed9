/*
 * Holds bag list, summary card and upload state for screens, mostly exposed as read-only LiveData
 * backed by mutable twins. uploadImages uploads documents one at a time. Each call picks the first
 * pending document, uploads it on an IO coroutine and marks it completed or failed. After half a
 * second it calls itself again, until nothing is pending, and then it runs the completion
 * callback. Progress is published as a message with the total and the current position.
 */
package app.bag.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import android.util.Log
import service.ApiCallback
import app.commonapi.CommonAPIManager
import app.handover.BaseViewModel
import app.model2.ScanRecord
import com.peldevex.common.models.SyncState
import com.peldevex.common.modules.bags.models.Bag
import com.peldevex.common.modules.bags.models.Document
import com.peldevex.common.repo.api.request.UploadFileResponseModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BagListViewModel : BaseViewModel() {
    @JvmField var isUploading: Boolean = false
    @JvmField var isFetching: Boolean = false
    @JvmField var bags = ArrayList<Bag>()
    @JvmField var summaryCards = ArrayList<ScanRecord>()

    private val _loading = MutableLiveData<Boolean>()
    @JvmField val mutableLoading = _loading
    @JvmField val loading: LiveData<Boolean> = _loading

    private val _uploadProgress = MutableLiveData<Triple<String, Int, Int>>() // message, total, currentIndex
    @JvmField val uploadProgress: LiveData<Triple<String, Int, Int>> = _uploadProgress

    val _bags = MutableLiveData<ArrayList<Bag>>()
    val bagsLiveData: LiveData<ArrayList<Bag>> = _bags

    val _summary = MutableLiveData<ArrayList<ScanRecord>>()
    @JvmField val summary: LiveData<ArrayList<ScanRecord>> = _summary

    val _message: MutableLiveData<Any> = MutableLiveData<Any>()

    private val _uploadDone = MutableLiveData<Boolean>()
    @JvmField val uploadDone: LiveData<Boolean> = _uploadDone

    private val _loaded = MutableLiveData<Boolean>()
    @JvmField val mutableLoaded = _loaded
    val loaded: LiveData<Boolean> = _loaded

    /**
     * Upload state lives only in each Document's isImageUploaded, so every recursive call must get
     * the same list. Completed and failed documents are skipped and never retried.
     */
    fun uploadImages(images: ArrayList<Document>, sampleType: String,ccCode:String, onCaptureComplete: () -> Unit) {
        val total = images.size
        // Failed documents count as finished for the position. Example: with 5 images, 2 completed
        // and 1 failed, this gives 3, so the message reads 4/5.
        val completedSoFar = images.count { it.isImageUploaded == SyncState.SYNC_FAILED || it.isImageUploaded == SyncState.SYNC_COMPLETED }
        val next = images.firstOrNull { it.isImageUploaded == SyncState.SYNC_PENDING }

        if (next != null) {
            _uploadProgress.value = Triple("Uploading $sampleType images (${completedSoFar + 1}/$total)", total, completedSoFar + 1)

            // Each step is rescheduled through handler with a 500 ms delay rather than called
            // inline.
            CoroutineScope(Dispatchers.IO).launch {
                CommonAPIManager.uploadFileWithoutLabNumber(
                    next.imageUri!!,
                    ccCode,
                    sampleType,
                    object : ApiCallback<UploadFileResponseModel> {
                        override fun onComplete() {}

                        // An authentication failure goes through onError, so the document is
                        // marked failed and the loop moves on.
                        override fun onAuthenticationFailed() {
                            onError("Authentication failed")
                        }

                        override fun onSuccess(data: UploadFileResponseModel) {
                            // The signed URL goes into localUri, while the plain url replaces
                            // imageUri.
                            next.localUri = data.signedUrl
                            next.imageUri = data.url
                            next.imageName = data.name
                            next.isImageUploaded = SyncState.SYNC_COMPLETED

                            // continue with the next pending image
                            handler.postDelayed({
                                uploadImages(images, sampleType, ccCode,onCaptureComplete)
                            }, 500)
                        }

                        override fun onError(error: String?) {
                            Log.e("upload Sample", "Failed to upload Tube Image: $error")
                            // Marking the document failed, not pending, makes the next call pick a
                            // different document instead of retrying this one forever.
                            next.isImageUploaded = SyncState.SYNC_FAILED

                            handler.postDelayed({
                                uploadImages(images, sampleType, ccCode,onCaptureComplete)
                            }, 500)
                        }
                    }
                )

            }
        } else {
            // Reached at once when the list is empty or holds no pending document.
            onCaptureComplete()
        }
    }
}
