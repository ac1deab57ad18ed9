package app.handover

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import android.util.Log
import app.callbacks.ApiCallback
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
 * Handover screen state. Each LiveData is a read-only view of a private or internal mutable field,
 * so only this class and its extensions can change it.
 */
class HandoverBagsViewModel : BaseViewModel() {
    private val _handshakeEnabled = MutableLiveData<Boolean>()
    val handshakeEnabled: LiveData<Boolean> = _handshakeEnabled
    private val _scanEnabled = MutableLiveData<Boolean>()
    val scanEnabled: LiveData<Boolean> = _scanEnabled
    private val _bagList = MutableLiveData<ArrayList<Bag>>()
    val bagList: LiveData<ArrayList<Bag>> = _bagList
    private val _notificationItems = MutableLiveData<ArrayList<ScanRecord>>()
    val notificationItems: LiveData<ArrayList<ScanRecord>> = _notificationItems
    private val _statusText = MutableLiveData<String>()
    val statusText: LiveData<String> = _statusText
    private val _message = MutableLiveData<String>()
    val message: LiveData<String> = _message
    private val _subtitle = MutableLiveData<String>()
    val subtitle: LiveData<String> = _subtitle
    private val _selectedBag = MutableLiveData<Bag>()
    val selectedBag: LiveData<Bag> = _selectedBag
    private val _scanResult = MutableLiveData<String>()
    val scanResult: LiveData<String> = _scanResult
    internal val _handshakeError = MutableLiveData<String>()
    val handshakeError: LiveData<String> = _handshakeError
    private val _counts = MutableLiveData<Pair<Int, Int>>()
    val counts: LiveData<Pair<Int, Int>> = _counts
    internal val _validatedCode = MutableLiveData<String>()
    val validatedCode: LiveData<String> = _validatedCode

    /* Model states */
    val documentsByBagId = HashMap<String, Document>()
    private val _visitResponse = MutableLiveData<CreateVisitResponse>()
    val visitResponse: LiveData<CreateVisitResponse> = _visitResponse
    private val _result = MutableLiveData<Pair<Boolean, String>>()
    val result: LiveData<Pair<Boolean, String>> = _result

    /* mLocal variables */
    var reasonId: Int?= null
    var remarks: String=""
    var isBusy = false
    var sessionId=""
    var isCcUser:Boolean=true

    var handshakeMode = false

    /**
     * Local mutable list to hold bag objects
     */
    var allBags: ArrayList<Bag> = arrayListOf()

    var pendingNotifications: ArrayList<ScanRecord> = arrayListOf()

    /**
     * Scanning starts off and handshake on until updateButtonStates sets the real state from the
     * bag list.
     */
    init {
        _scanEnabled.value = false
        _handshakeEnabled.value = true
    }

    /**
     * Uploads one pending bag image per pass and starts the next pass after each result, until no
     * pending bag is left; then calls onCaptureComplete.
     */
    fun uploadImages(
        images: ArrayList<Bag>,
        onCaptureComplete: () -> Unit,
    ) {
        images.size

        if (images.isNotEmpty()) {
            val uploadedCount = images.count {
                val state = documentsByBagId[it.bagId]?.imageUploaded
                state == SyncState.SYNC_FAILED || state == SyncState.SYNC_COMPLETED
            }
        }
        /**
         * locate first bag where image upload status is pending
         */
        val targetBagEntry = images.firstOrNull {
            // A bag with no Document entry gives null here, so it is never picked and never
            // uploaded.
            documentsByBagId[it.bagId]?.imageUploaded == SyncState.SYNC_PENDING
        } ?: run {
            // Also reached straight away when images is empty or nothing is pending.
            onCaptureComplete()
            return
        }

        // This scope is not tied to the ViewModel, so the upload carries on after the ViewModel is
        // cleared.
        CoroutineScope(Dispatchers.IO).launch {
            val uri =
                documentsByBagId[targetBagEntry.bagId]?.imageUri!!
            CommonAPIManager.uploadFileWithoutLabNumber(
                uri,
                (targetBagEntry.ccCode).toString(),
                "Bag",
                object :
                    ApiCallback {
                    override fun onComplete() {}

                    override fun onSuccess(data: Any?) {
                        val response = data as UploadFileResponseModel
                        documentsByBagId[targetBagEntry.bagId]?.localUri = response.signedUrl
                        documentsByBagId[targetBagEntry.bagId]?.imageUri = response.url
                        documentsByBagId[targetBagEntry.bagId]?.imageName = response.name
                        // The state must leave SYNC_PENDING before the next pass, or that pass
                        // would pick this same bag again.
                        documentsByBagId[targetBagEntry.bagId]?.imageUploaded =
                            SyncState.SYNC_COMPLETED
                        // The next pass goes through handler 500 ms later instead of being called
                        // directly.
                        handler.postDelayed({
                            uploadImages(
                                images,
                                onCaptureComplete
                            )
                        }, 500)
                    }

                    override fun onError(error: String?) {
                        Log.e("upload Sample", "Failed to upload Tube Image: $error")
                        // A failed bag is marked SYNC_FAILED so the loop moves on; it is not
                        // retried in this run.
                        documentsByBagId[targetBagEntry.bagId]?.imageUploaded =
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
        // Status 1 is what updateButtonStates treats as picked up.
        return allBags.count { it.status == 1 }
    }

    fun updateStatusText() {
        _statusText.value = if (handshakeMode) "Handshake" else "Scan Bag"
    }

    /**
     * With no bags, CC users get both buttons off and other users go straight to handshake mode.
     * Otherwise status values other than 0 and 1 count as neither picked up nor pending.
     */
    fun updateButtonStates() {
        if (allBags.isEmpty()) {
            if (isCcUser) {
                _handshakeEnabled.value = false
                _scanEnabled.value = false
            } else {
                handshakeMode = true
                _handshakeEnabled.value = true
                _scanEnabled.value = false
                updateStatusText()
            }
        } else {
            val anyPickedUp = allBags.any { it.status == 1 }
            if (anyPickedUp) {
                _scanEnabled.value = true
                _handshakeEnabled.value = false
            }
            val anyPending = allBags.any { it.status == 0 }
            // Checked after the picked-up rule, so when no bag has status 0 this wins: handshake
            // on, scan off.
            if (!anyPending) {
                handshakeMode = true
                _handshakeEnabled.value = true
                _scanEnabled.value = false
                updateStatusText()
            }
        }
    }
}
