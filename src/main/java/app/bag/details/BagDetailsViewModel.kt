package app.bag.details

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.commonapi.CommonAPIManager
import app.eventloop.IoContext
import app.handover.BaseViewModel
import coroutine.CoroutineLauncher
import scope.createCoroutineScope
import com.peldevex.common.models.SyncState
import com.peldevex.common.modules.bags.models.Bag
import com.peldevex.common.modules.bags.models.Document
import com.peldevex.common.repo.api.request.UploadFileResponseModel
import callback.ApiCallback

class BagDetailsViewModel : BaseViewModel() {

    val loadingLive = MutableLiveData<Boolean>()
    val loading = loadingLive

    val submitLive = MutableLiveData<Boolean>()
    val submitted = submitLive

    val bagImageFailedLive = MutableLiveData<Boolean>()
    val bagImageFailed = bagImageFailedLive

    val progressLive = MutableLiveData<Triple<String, Int, Int>>()
    val progress = progressLive

    val uploadSuccess = MutableLiveData<Boolean>()

    // Uploads the pending images one at a time; each finished upload schedules the next call
    fun uploadImages(
        images: ArrayList<Document>,
        sampleType: String,
        ccCode: String,
        onCaptureComplete: () -> Unit) {
        val total = images.size
        val done = images.count {
            it.imageUploaded == SyncState.SYNC_FAILED || it.imageUploaded == SyncState.SYNC_COMPLETED
        }

        // Documents are taken in list order. Failed ones count as done and are not picked again,
        // so one failure never stops the rest.
        val pending = images.firstOrNull { it.imageUploaded == SyncState.SYNC_PENDING }

        if (pending != null) {
            // Post progress before each upload
            progressLive.k(
                Triple(
                    "Uploading $sampleType images (${done + 1}/$total)",
                    total,
                    done + 1
                )
            )

            CoroutineLauncher.launch(createCoroutineScope(IoContext))  {
                CommonAPIManager.uploadFile(
                    uri = pending.imageUri!!,
                    ccCode = ccCode,
                    docType = sampleType,
                    apiCallback = object : ApiCallback<UploadFileResponseModel> {

                        override fun onError(errorMessage: String) {
                            Log.e("upload Sample", "Failed to upload Tube Image: $errorMessage")
                            pending.imageUploaded = SyncState.SYNC_FAILED
                            // This document is already marked SYNC_FAILED, so after 500 ms the
                            // next call moves on to the following pending one.
                            handler.postDelayed({
                                uploadImages(images, sampleType, ccCode, onCaptureComplete)
                            }, 500)
                        }

                        override fun onSuccess(data: UploadFileResponseModel) {
                            pending.localUri = data.signedUrl
                            pending.imageUri = data.url
                            pending.imageName = data.name
                            pending.imageUploaded = SyncState.SYNC_COMPLETED

                            // The runnable gets the same arguments. This document is now
                            // SYNC_COMPLETED, so it is no longer pending.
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
            // This is also reached at once for an empty list or when nothing is pending.
            onCaptureComplete()
        }
    }

    // Submits the bag only when no document or bag image upload has failed
    fun submitBagIfReady() {
        // Nothing happens, not even clearing the loading flag, while no bag is loaded.
        currentBag?.let { bag ->
            val etrfFailed = bag.etrfDocuments.any { it.imageUploaded == SyncState.SYNC_FAILED }
            val otherFailed = bag.otherDocuments.any { it.imageUploaded == SyncState.SYNC_FAILED }
            val imageFailed = bag.bagImage?.imageUploaded == SyncState.SYNC_FAILED

            // Documents still SYNC_PENDING do not block creation; only SYNC_FAILED does.
            if (!etrfFailed && !otherFailed && !imageFailed) {
                CoroutineLauncher.launch(createCoroutineScope(IoContext)) {
                    CommonAPIManager.createBag(bag,
                        object : ApiCallback<Any> {
                            override fun onError(errorMessage: String) {
                                loadingLive.k(false)
                                submitLive.k(false)
                                showError(errorMessage)
                            }

                            override fun onSuccess(data: Any) {
                                loadingLive.k(false)
                                submitLive.k(true)
                            }

                            override fun onComplete() {

                            }
                        })
                }
            } else {
                // This is true only for a bag image failure. A document failure alone posts false
                // here, though submission is still refused.
                bagImageFailedLive.k(bag.bagImage?.imageUploaded == SyncState.SYNC_FAILED)
                submitLive.k(false)
                loadingLive.k(false)
            }
        }
    }

    // bag loaded live data
    val bagLoadedLive = MutableLiveData<Boolean>()
    val bagLoaded = bagLoadedLive

    var currentBag: Bag? = null

    var firstLoad = true
    var bagChanged = false
}
