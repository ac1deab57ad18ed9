/*
 * Holds the observable state of a bag details screen and drives its uploads and final submission.
 * uploadImages works through a document list one pending item at a time. For each item it posts
 * progress, calls CommonAPIManager.uploadFile on an IO coroutine and schedules the next step
 * through handler after the result. submitBagIfReady sends currentBag through createBag only when
 * no ETRF document, other document or bag image is marked failed, and reports the outcome through
 * the loading, submitted and bagImageFailed live data.
 */
package app.bag.details

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.commonapi.CommonAPIManager
import app.handover.BaseViewModel
import com.peldevex.common.models.SyncState
import com.peldevex.common.modules.bags.models.Bag
import com.peldevex.common.modules.bags.models.Document
import com.peldevex.common.repo.api.request.UploadFileResponseModel
import service.ApiCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BagDetailsViewModel : BaseViewModel() {

    /**
     * loading is the same LiveData object as loadingLive, not a copy, so a value posted to either
     * reaches observers of both; the same holds for each pair below.
     */
    @JvmField val loadingLive = MutableLiveData<Boolean>()
    @JvmField val loading = loadingLive

    @JvmField val submitLive = MutableLiveData<Boolean>()
    @JvmField val submitted = submitLive

    @JvmField val bagImageFailedLive = MutableLiveData<Boolean>()
    @JvmField val bagImageFailed = bagImageFailedLive

    /**
     * Holds the status message, the total image count and the 1-based position of the image now
     * being uploaded.
     */
    @JvmField val progressLive = MutableLiveData<Triple<String, Int, Int>>()
    @JvmField val progress = progressLive

    @JvmField val uploadSuccess = MutableLiveData<Boolean>()

    // Uploads the pending images one at a time; each finished upload schedules the next call
    fun uploadImages(
        images: ArrayList<Document>,
        sampleType: String,
        ccCode: String,
        onCaptureComplete: () -> Unit) {
        // Failed and completed items both count as done, so a later call skips them; e.g. 4 images
        // with 1 completed and 1 failed give done = 2, and the next progress reads (3/4).
        val total = images.size
        val done = images.count {
            it.isImageUploaded == SyncState.SYNC_FAILED || it.isImageUploaded == SyncState.SYNC_COMPLETED
        }

        // An empty list, or one with no SYNC_PENDING item, goes straight to onCaptureComplete.
        val pending = images.firstOrNull { it.isImageUploaded == SyncState.SYNC_PENDING }

        if (pending != null) {
            // Post progress before each upload
            progressLive.postValue(
                Triple(
                    "Uploading $sampleType images (${done + 1}/$total)",
                    total,
                    done + 1
                )
            )

            CoroutineScope(Dispatchers.IO).launch {
                // imageUri!! throws before any request if the pending document has no URI.
                CommonAPIManager.instance.uploadFile(
                    filePath = pending.imageUri!!,
                    ccId = ccCode,
                    fileType = sampleType,
                    callback = object : ApiCallback<UploadFileResponseModel> {

                        override fun onAuthenticationFailed() {
                            onError("Authentication failed")
                        }

                        override fun onError(errorMessage: String?) {
                            Log.e("upload Sample", "Failed to upload Tube Image: $errorMessage")
                            // Marking the item failed is what lets the next call move on; left
                            // pending, firstOrNull would pick the same document again and retry it
                            // without end. The next call runs 500 ms later.
                            pending.isImageUploaded = SyncState.SYNC_FAILED
                            handler.postDelayed({
                                uploadImages(images, sampleType, ccCode, onCaptureComplete)
                            }, 500)
                        }

                        override fun onSuccess(data: UploadFileResponseModel) {
                            // The signed URL becomes localUri and the returned url replaces
                            // imageUri, so a later read of imageUri gets the server address
                            // instead of the local file.
                            pending.localUri = data.signedUrl
                            pending.imageUri = data.url
                            pending.imageName = data.name
                            pending.isImageUploaded = SyncState.SYNC_COMPLETED

                            // Continues through UploadDocsRunnable, passing the same list and
                            // arguments, rather than calling uploadImages directly.
                            handler.postDelayed(
                                UploadDocsRunnable(
                                    this@BagDetailsViewModel,
                                    images,
                                    sampleType, ccCode, onCaptureComplete
                                ), 500
                            )

                        }
                        override fun onComplete() {

                        }
                    },
                    labNumber = pending.labNumber
                )
            }
        } else {
            onCaptureComplete()
        }
    }

    // Submits the bag only when no document or bag image upload has failed
    fun submitBagIfReady() {
        // With no bag loaded nothing is posted, so loading keeps its current value.
        currentBag?.let { bag ->
            val etrfFailed = bag.etrfDocuments.any { it.isImageUploaded == SyncState.SYNC_FAILED }
            val otherFailed = bag.otherDocuments.any { it.isImageUploaded == SyncState.SYNC_FAILED }
            val imageFailed = bag.bagImage?.isImageUploaded == SyncState.SYNC_FAILED

            if (!etrfFailed && !otherFailed && !imageFailed) {
                CoroutineScope(Dispatchers.IO).launch {
                    CommonAPIManager.instance.createBag(bag,
                        object : ApiCallback<Any> {
                            override fun onError(errorMessage: String?) {
                                loadingLive.postValue(false)
                                submitLive.postValue(false)
                                showError(errorMessage)
                            }

                            override fun onSuccess(data: Any) {
                                loadingLive.postValue(false)
                                submitLive.postValue(true)
                            }

                            override fun onComplete() {

                            }
                        })
                }
            } else {
                // bagImageFailed is true only when the bag image itself failed; a failed ETRF or
                // other document alone posts false here, while submitted is still false.
                bagImageFailedLive.postValue(bag.bagImage?.isImageUploaded == SyncState.SYNC_FAILED)
                submitLive.postValue(false)
                loadingLive.postValue(false)
            }
        }
    }

    // bag loaded live data
    val bagLoadedLive = MutableLiveData<Boolean>()
    @JvmField val bagLoaded = bagLoadedLive

    @JvmField var currentBag: Bag? = null

    @JvmField var firstLoad = true
    @JvmField var bagChanged = false
}
