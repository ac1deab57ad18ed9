/*
 * Uploads box and way-bill photos one document at a time and hands master boxes over to transport,
 * reporting progress through LiveData. Each upload method picks the first SYNC_PENDING document in
 * its list and uploads it on the IO dispatcher. On success it writes the server's name and URLs
 * into the entry at its running index, records a BoxImage or TransportImage, advances the index
 * and posts a runnable carrying the same completion lambda 500 ms later. When nothing is pending,
 * the completion lambda runs at once, and publishBoxImages uses this to push boxImages to
 * boxImagesData. The handover call reports success through handoverSuccessData and failures
 * through showError.
 */
package app.bag.details

import androidx.lifecycle.MutableLiveData
import app.commonapi.CommonAPIManager
import app.core.VisitSession
import app.handover.BaseViewModel
import service.ApiCallback
import com.peldevex.common.models.SyncState
import com.peldevex.common.models.intercity.cyveria.BoxImage
import com.peldevex.common.models.intercity.cyveria.CyveRiaId
import com.peldevex.common.models.intercity.cyveria.TransportImage
import com.peldevex.common.models.intercity.cyveria.TransportModeRequest
import com.peldevex.common.modules.bags.models.Document
import com.peldevex.common.repo.api.request.UploadFileResponseModel
import com.peldevex.common.repo.api.response.cyveria.CyveRiaLocationDetailsResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class IntercityViewModel : BaseViewModel() {
    /**
     * Position in wayBillDocuments that the next successful way-bill upload writes to; it starts
     * at 0 and is incremented after each success.
     */
    var wayBillUploadIndex = 0
    /**
     * Chooses the cc_id sent with every upload: when true, the logged-in warehouse_code from
     * VisitSession; when false, the text "null".
     */
    var useLoginWarehouse = false
    @JvmField var noOfBoxes = 0
    var cyveRiaLocation: CyveRiaLocationDetailsResponse? = null
    /**
     * Must equal the position of the first pending box document. Example: with three box documents
     * and the first two already SYNC_COMPLETED, the upload picks the third, so this must be 2 for
     * the result to land on that entry.
     */
    var boxImageIndex = 0
    /**
     * otherDocuments refers to this same list object, so documents added through either name are
     * seen by the box upload.
     */
    val boxDocuments = arrayListOf<Document>()
    /** The box documents, under the name that the transport-mode sheet's listener reads. */
    @JvmField val otherDocuments = boxDocuments
    @JvmField val wayBillDocuments = arrayListOf<Document>()
    /**
     * Gets one BoxImage per successful box upload, in upload order; a failed upload adds nothing
     * because onSuccess never runs.
     */
    val boxImages: ArrayList<BoxImage> = ArrayList()
    @JvmField val transportImages: ArrayList<TransportImage> = ArrayList()
    @JvmField var cyveRiaIds = arrayListOf<CyveRiaId>()
    private val _cyveRiaLocationData = MutableLiveData<CyveRiaLocationDetailsResponse>()
    val cyveRiaLocationData
        get() = _cyveRiaLocationData

    private val _boxImagesData = MutableLiveData<ArrayList<BoxImage>>()
    val boxImagesData
        get() = _boxImagesData
    private val _transportImagesData = MutableLiveData<ArrayList<TransportImage>>()
    val transportImagesData
        get() = _transportImagesData
    private val _handoverSuccessData = MutableLiveData<Boolean>()
    val handoverSuccessData
        get() = _handoverSuccessData


    /**
     * Hands the master boxes over to the transport
     */
    fun handoverCyveRiaToTransport(transportModeRequestPost: TransportModeRequest) {
        CoroutineScope(Dispatchers.Main).launch {
            CommonAPIManager.instance.handoverToTransport(transportModeRequestPost,
                object : ApiCallback<Any> {
                    override fun onComplete() {
                        loadingMutableLiveData.value = false
                        errorMutableLiveData.value = null
                    }

                    override fun onSuccess(data: Any) {
                        // The box count is copied from the request only after the server accepts
                        // it, so noOfBoxes keeps its old value after a failed handover.
                        this@IntercityViewModel.noOfBoxes = transportModeRequestPost.transport_details.no_of_boxes
                        loadingMutableLiveData.value = false
                        _handoverSuccessData.value = true
                    }

                    override fun onError(error: String?) {
                        loadingMutableLiveData.value = false
                        showError(error)
                    }

                })
        }
    }

    /**
     * Box and wayBillImages upload
     */
    fun uploadIntercityHandoverCyveRiaImages(onCaptureComplete: () -> Unit) {
        // Each call uploads at most one document; already completed ones are skipped by this
        // search.
        val nextBoxDocument =
            boxDocuments.firstOrNull { it.isImageUploaded == SyncState.SYNC_PENDING }
        if (nextBoxDocument != null) {
            CoroutineScope(Dispatchers.IO).launch {
                // A pending document with no imageUri is not uploaded or marked, and
                // onCaptureComplete is not called, so the flow ends here without resetting
                // loading.
                nextBoxDocument.imageUri?.let {
                    // cc_id is built with toString() on a nullable value, so it becomes the text
                    // "null" both when useLoginWarehouse is false and when the login has no
                    // warehouse_code.
                    CommonAPIManager.uploadFileWithoutLabNumber(
                        filePath = it,
                        cc_id = (if (useLoginWarehouse) VisitSession.instance.loginResponse?.warehouse_code else null).toString(),
                        file_type = "Other",
                        object : ApiCallback<UploadFileResponseModel> {
                            override fun onComplete() {
                            }

                            override fun onSuccess(data: UploadFileResponseModel) {
                                val uploadFileResponseModel = (data as UploadFileResponseModel)
                                // The response is written to boxDocuments[boxImageIndex] rather
                                // than to nextBoxDocument, so both refer to the same entry only
                                // while the index tracks the first pending document. The signed
                                // URL goes to localUri and the plain URL to imageUri.
                                boxDocuments[boxImageIndex].localUri =
                                    uploadFileResponseModel.signedUrl
                                boxDocuments[boxImageIndex].imageUri =
                                    uploadFileResponseModel.url
                                boxDocuments[boxImageIndex].imageName =
                                    uploadFileResponseModel.name
                                // Marking the entry completed removes it from the next firstOrNull
                                // search, so the following call moves on to the next pending
                                // document.
                                boxDocuments[boxImageIndex].isImageUploaded =
                                    SyncState.SYNC_COMPLETED
                                boxImages.add(
                                    BoxImage(
                                        name = uploadFileResponseModel.name,
                                        url = uploadFileResponseModel.url
                                    )
                                )
                                // The index advances before the runnable is posted, so the next
                                // success writes to the following entry. ProcessSamplesRunnable
                                // receives this view model and onCaptureComplete and runs on
                                // handler after 500 ms.
                                boxImageIndex++
                                handler.postDelayed(
                                    ProcessSamplesRunnable(
                                        this@IntercityViewModel,
                                        onCaptureComplete
                                    ), 500L
                                )
                            }

                            // The document stays SYNC_PENDING, so the next submit picks the
                            // same one.
                            override fun onError(error: String?) {
                                // postValue is used because this callback can run off the main
                                // thread, whereas assigning .value must be done on the main
                                // thread.
                                loadingMutableLiveData.postValue(false)
                                showError(error)
                            }

                            override fun onAuthenticationFailed() {
                                // Authentication failures take the same path as other errors, with
                                // a fixed message.
                                onError("Authentication failed")
                            }

                        })
                }
            }
        } else {
            // With nothing pending, including an empty list, the completion runs immediately on
            // the caller's thread.
            onCaptureComplete()
        }
    }

    /**
     * Works like the box upload, but over wayBillDocuments: it writes to wayBillUploadIndex, adds
     * TransportImage entries and posts ProcessContainersRunnable.
     */
    fun uploadIntercityHandoverWayBillImages(onCaptureComplete: () -> Unit) {
        val nextWayBillDocument =
            wayBillDocuments.firstOrNull { it.isImageUploaded == SyncState.SYNC_PENDING }
        if (nextWayBillDocument != null) {
            CoroutineScope(Dispatchers.IO).launch {
                nextWayBillDocument.imageUri?.let {
                    // Unlike the box upload, a missing warehouse_code here becomes an empty
                    // string; the text "null" is sent only when useLoginWarehouse is false.
                    CommonAPIManager.uploadFileWithoutLabNumber(
                        filePath = it,
                        cc_id = if (useLoginWarehouse) VisitSession.instance.loginResponse?.warehouse_code
                            ?: "" else "null",
                        file_type = "Other",
                        object : ApiCallback<UploadFileResponseModel> {
                            override fun onComplete() {
                            }

                            override fun onSuccess(data: UploadFileResponseModel) {
                                val uploadFileResponseModel = (data as UploadFileResponseModel)
                                wayBillDocuments[wayBillUploadIndex].localUri =
                                    uploadFileResponseModel.signedUrl
                                wayBillDocuments[wayBillUploadIndex].imageUri =
                                    uploadFileResponseModel.url
                                wayBillDocuments[wayBillUploadIndex].imageName =
                                    uploadFileResponseModel.name
                                wayBillDocuments[wayBillUploadIndex].isImageUploaded =
                                    SyncState.SYNC_COMPLETED
                                transportImages.add(
                                    TransportImage(
                                        name = uploadFileResponseModel.name,
                                        url = uploadFileResponseModel.url
                                    )
                                )
                                // This keeps wayBillUploadIndex in step with the next pending way
                                // bill, as long as way bills are uploaded in list order.
                                wayBillUploadIndex++
                                handler.postDelayed(
                                    ProcessContainersRunnable(
                                        this@IntercityViewModel,
                                        onCaptureComplete
                                    ), 500L
                                )
                            }

                            // The document stays SYNC_PENDING, so the next submit picks the
                            // same one.
                            override fun onError(error: String?) {
                                loadingMutableLiveData.postValue(false)
                                showError(error)
                            }

                            override fun onAuthenticationFailed() {
                                onError("Authentication failed")
                            }

                        })
                }
            }
        } else {
            onCaptureComplete()
        }
    }

    /**
     * Publishes the boxImages list object itself, so observers hold the same list that later
     * uploads keep adding to. LiveData.value requires the main thread, so the completion must be
     * invoked there.
     */
    fun publishBoxImages(){
        uploadIntercityHandoverCyveRiaImages(onCaptureComplete = {
            _boxImagesData.value = boxImages
        })
    }

}
