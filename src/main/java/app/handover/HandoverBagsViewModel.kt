/*
 * Holds the handover screen's state as pairs of mutable and read-only LiveData, and uploads the
 * bags' images one at a time. allBags and documentsByBagId, keyed by bag id, are shared with the
 * handshake extension functions, which read them to build their requests. Each uploadImages call
 * uploads the first bag whose document is pending and marks it done or failed. It then calls
 * itself again after a delay, until no bag is pending. updateButtonStates derives the handshake
 * and scan flags and the status text from the bags' status values.
 */
package app.handover

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import android.util.Log
import service.ApiCallback
import app.commonapi.CommonAPIManager
import app.model2.ScanRecord
import com.peldevex.common.models.SyncState
import com.peldevex.common.modules.bags.models.Bag
import com.peldevex.common.modules.bags.models.Document
import com.peldevex.common.repo.api.request.UploadFileResponseModel
import com.peldevex.common.repo.api.response.CreateVisitResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Handover screen state. Each LiveData is a read-only view of a mutable field that the screen's
 * listeners and observers also set.
 */
class HandoverBagsViewModel : BaseViewModel() {
    @JvmField val mutableHandshakeEnabled = MutableLiveData<Boolean>()
    val handshakeEnabled: LiveData<Boolean> = mutableHandshakeEnabled
    @JvmField val mutableScanEnabled = MutableLiveData<Boolean>()
    val scanEnabled: LiveData<Boolean> = mutableScanEnabled
    @JvmField val mutableBagList = MutableLiveData<ArrayList<Bag>>()
    val bagList: LiveData<ArrayList<Bag>> = mutableBagList
    @JvmField val mutableNotificationItems = MutableLiveData<ArrayList<ScanRecord>>()
    val notificationItems: LiveData<ArrayList<ScanRecord>> = mutableNotificationItems
    @JvmField val mutableStatusText = MutableLiveData<String>()
    val statusText: LiveData<String> = mutableStatusText
    @JvmField val mutableMessage = MutableLiveData<String>()
    val message: LiveData<String> = mutableMessage
    @JvmField val mutableSubtitle = MutableLiveData<String>()
    val subtitle: LiveData<String> = mutableSubtitle
    @JvmField val mutableSelectedBag = MutableLiveData<Bag>()
    val selectedBag: LiveData<Bag> = mutableSelectedBag
    @JvmField val mutableScanResult = MutableLiveData<String>()
    val scanResult: LiveData<String> = mutableScanResult
    /**
     * Internal rather than private so the handshake extension functions in other files of this
     * package can set it.
     */
    internal val _handshakeError = MutableLiveData<String>()
    val handshakeError: LiveData<String> = _handshakeError
    @JvmField val mutableCounts = MutableLiveData<Pair<Int, Int>>()
    val counts: LiveData<Pair<Int, Int>> = mutableCounts
    /**
     * Internal for the same reason: validateHandshakeCoroutine sets it to the code it sent once
     * the server accepts it.
     */
    internal val _validatedCode = MutableLiveData<String>()
    val validatedCode: LiveData<String> = _validatedCode

    /* Model states */
    val documentsByBagId = HashMap<String, Document>()
    @JvmField val mutableVisitResponse = MutableLiveData<CreateVisitResponse>()
    val visitResponse: LiveData<CreateVisitResponse> = mutableVisitResponse
    @JvmField val mutableInputValidation = MutableLiveData<Pair<Boolean, String>>()
    val result: LiveData<Pair<Boolean, String>> = mutableInputValidation

    /* mLocal variables */
    var reasonId: Int?= null
    var remarks: String=""
    var isBusy = false
    var sessionId=""
    var isCcUser:Boolean=true

    /**
     * updateButtonStates sets this to true when no bag has status 0, or when there are no bags and
     * the user is not a CC user; updateStatusText reads it to pick the label.
     */
    @JvmField var handshakeMode = false

    /**
     * Local mutable list to hold bag objects
     */
    @JvmField var allBags: ArrayList<Bag> = arrayListOf()

    var pendingNotifications: ArrayList<ScanRecord> = arrayListOf()

    /**
     * Scan starts off and handshake on until updateButtonStates recomputes both.
     */
    init {
        mutableScanEnabled.value = false
        mutableHandshakeEnabled.value = true
    }

    /**
     * Uploads at most one image per call and chains the rest until no bag in images has a
     * SYNC_PENDING document, then runs onCaptureComplete. Bags with no entry in documentsByBagId
     * never count as pending and are skipped. A failed bag becomes SYNC_FAILED and is not picked
     * again, so three pending bags give three uploads, then the callback, whatever each upload's
     * outcome.
     */
    fun uploadImages(
        images: ArrayList<Bag>,
        onCaptureComplete: () -> Unit,
    ) {
        images.size

        if (images.isNotEmpty()) {
            val uploadedCount = images.count {
                val state = documentsByBagId[it.bagId]?.isImageUploaded
                state == SyncState.SYNC_FAILED || state == SyncState.SYNC_COMPLETED
            }
        }
        /**
         * locate first bag where image upload status is pending
         */
        val targetBagEntry = images.firstOrNull {
            documentsByBagId[it.bagId]?.isImageUploaded == SyncState.SYNC_PENDING
        } ?: run {
            // Also reached on the first call when nothing is pending, including for an empty list,
            // so the callback fires at once.
            onCaptureComplete()
            return
        }

        CoroutineScope(Dispatchers.IO).launch {
            val uri =
                documentsByBagId[targetBagEntry.bagId]?.imageUri!!
            CommonAPIManager.uploadFileWithoutLabNumber(
                uri,
                (targetBagEntry.ccCode).toString(),
                "Bag",
                object :
                    ApiCallback<UploadFileResponseModel> {
                    override fun onComplete() {}

                    // Routed to onError so the bag is marked failed and the chain goes on to the
                    // next bag.
                    override fun onAuthenticationFailed() {
                        onError("Authentication failed")
                    }

                    // The reply replaces the local image fields: localUri takes signedUrl and
                    // imageUri takes response.url, so imageUri no longer holds the captured file's
                    // URI.
                    override fun onSuccess(data: UploadFileResponseModel) {
                        val response = data
                        documentsByBagId[targetBagEntry.bagId]?.localUri = response.signedUrl
                        documentsByBagId[targetBagEntry.bagId]?.imageUri = response.url
                        documentsByBagId[targetBagEntry.bagId]?.imageName = response.name
                        // Leaving SYNC_PENDING is what lets the next call pick another bag;
                        // without it the same image would be uploaded again on every call.
                        documentsByBagId[targetBagEntry.bagId]?.isImageUploaded =
                            SyncState.SYNC_COMPLETED
                        handler.postDelayed({
                            uploadImages(
                                images,
                                onCaptureComplete
                            )
                        }, 500)
                    }

                    override fun onError(message: String?) {
                        Log.e("upload Sample", "Failed to upload Tube Image: $message")
                        documentsByBagId[targetBagEntry.bagId]?.isImageUploaded =
                            SyncState.SYNC_FAILED
                        handler.postDelayed({
                            uploadImages(
                                images,
                                onCaptureComplete
                            )
                        }, 500)
                    }
                })
        }
    }

    fun countCompletedBags(): Int {
        return allBags.count { it.status == 1 }
    }

    fun updateStatusText() {
        mutableStatusText.value = if (handshakeMode) "Handshake" else "Scan Bag"
    }

    /**
     * With statuses [1, 0], scan is enabled and handshake disabled. With [1, 1], the first branch
     * enables scan, then the second switches to handshake mode, so handshake ends on and scan off.
     * With [0, 0], neither branch runs and the flags keep their earlier values.
     */
    fun updateButtonStates() {
        if (allBags.isEmpty()) {
            // With no bags, a CC user gets both buttons disabled, while any other user goes
            // straight to handshake mode.
            if (isCcUser) {
                mutableHandshakeEnabled.value = false
                mutableScanEnabled.value = false
            } else {
                handshakeMode = true
                mutableHandshakeEnabled.value = true
                mutableScanEnabled.value = false
                updateStatusText()
            }
        } else {
            val anyPickedUp = allBags.any { it.status == 1 }
            if (anyPickedUp) {
                mutableScanEnabled.value = true
                mutableHandshakeEnabled.value = false
            }
            val anyPending = allBags.any { it.status == 0 }
            if (!anyPending) {
                handshakeMode = true
                mutableHandshakeEnabled.value = true
                mutableScanEnabled.value = false
                updateStatusText()
            }
        }
    }
}
