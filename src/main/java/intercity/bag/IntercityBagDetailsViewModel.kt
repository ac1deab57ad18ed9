/*
 * Holds the state of a screen that lists a box's asset items and their bags, and uploads box
 * pictures before a handover is submitted. getBoxDetails fetches items on an IO coroutine. Its API
 * callback refills the plain lists allAssets, assets and bags, then posts them to LiveData with
 * postValue, since the work starts on Dispatchers.IO. submitBags walks captureImages through
 * uploadNextCapture one upload at a time, spaced by 500 ms on the base class's handler, and runs
 * its callback once no picture is left pending. Several public fields are second names for the
 * same LiveData objects.
 */
package intercity.bag

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import service.ApiCallback
import app.commonapi.CommonAPIManager
import app.handover.BaseViewModel
import app.model2.ScanRecord
import bag.mapping.BagFactory
import com.peldevex.cc.R
import com.peldevex.common.models.SyncState
import com.peldevex.common.models.intercity.cyveria.Image
import com.peldevex.common.models.intercity.cyveria.CyveRiaId
import com.peldevex.common.models.intercity.cyveria.CyveRiaImageList
import com.peldevex.common.modules.bags.models.Bag
import com.peldevex.common.repo.api.request.UploadFileResponseModel
import com.peldevex.common.repo.api.response.assests.AssestsRequest
import com.peldevex.common.repo.api.response.assests.AssestsResponse
import com.peldevex.common.repo.api.response.assests.AssetBagItem
import com.peldevex.common.repo.api.response.assests.AssetItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class IntercityBagDetailsViewModel : BaseViewModel() {
    /**
     * _isLoading reaches observers only through isLoading; the fetch and the alias fields below
     * use _isFetching instead.
     */
    val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading
    private val _bagCards = MutableLiveData<ArrayList<ScanRecord>>()
    @JvmField var isFirstLoad = true
    private val _bags = MutableLiveData<ArrayList<Bag>>()
    private val _assets = MutableLiveData<ArrayList<AssetItem>>()
    val assetsView: LiveData<ArrayList<AssetItem>> = _assets
    val _isFetching = MutableLiveData<Boolean>()
    val isFetching: LiveData<Boolean> = _isFetching
    /**
     * Chooses the title updateTitle posts: "Handover" when true, "Scan Master Box" otherwise.
     */
    @JvmField var isHandover = false

    private val _boxDetails = MutableLiveData<Any?>()

    val _barCode = MutableLiveData<String>()
    val barCode: LiveData<String> = _barCode


    val _scanMessage = MutableLiveData<String>()
    val scanMessage: LiveData<String> = _scanMessage
    @JvmField var pendingCount = 0
    @JvmField var isBusy = false
    /**
     * Position in captureImages whose barCode goes with the upload under way; it rises by one on
     * each successful upload and never on a failure.
     */
    @JvmField var currentImageIndex = 0
    /**
     * Gains one entry per successful upload, pairing the returned name and url with that capture's
     * barcode.
     */
    @JvmField val cyveRiaIds = ArrayList<CyveRiaId>()
    /**
     * allAssets, assets and bags are plain lists that the callback of getBoxDetails refills; the
     * LiveData fields receive these same list objects.
     */
    @JvmField var allAssets = ArrayList<AssetItem>()
    @JvmField var assets = ArrayList<AssetItem>()
    private val _title = MutableLiveData<String>()
    val title: LiveData<String> = _title
    private val _subtitle = MutableLiveData<String>()
    val subtitle: LiveData<String> = _subtitle
    val _isScanEnabled = MutableLiveData<Boolean>()
    val isScanEnabled: LiveData<Boolean> = _isScanEnabled
    val _handover = MutableLiveData<String>()
    val handover: LiveData<String> = _handover
    val _selectedAsset = MutableLiveData<AssetItem?>()
    val selectedAsset: LiveData<AssetItem?> = _selectedAsset
    val _count = MutableLiveData<Pair<Int, Int>>()
    val countView: LiveData<Pair<Int, Int>> = _count
    val triggerError = MutableLiveData<Boolean>()

    val error : LiveData<Boolean> = triggerError

    val triggerSuccess = MutableLiveData<Boolean>()

    val success : LiveData<Boolean> = triggerSuccess

    val _alert = MutableLiveData<Pair<Boolean, String>>()
    val alert: LiveData<Pair<Boolean, String>> = _alert
    @JvmField var boxCode = ""
    @JvmField var bags = ArrayList<Bag>()

    @JvmField var bagCode = ""
    /**
     * Filled by updateBags with a single summary card.
     */
    @JvmField var bagCards = ArrayList<ScanRecord>()

    /**
     * Pictures waiting for upload; uploadNextCapture sends those whose isImageUploaded is
     * SYNC_PENDING and marks each one SYNC_COMPLETED once it is sent.
     */
    @JvmField var captureImages = ArrayList<CyveRiaImageList>()

    /** Boxes in the handover under way; the success message counts them. */
    @JvmField
    var cyveRiaCount = 0

    /** Whether the done button submits the boxes, rather than only closing. */
    @JvmField
    var shouldSubmit = false

    /** Fires (with null) when the screen may close without a submit. */
    @JvmField
    val closeEvent: MutableLiveData<Any?> = _finishedState

    // The names the Java listeners of the summary screen use; each is the same LiveData object as
    // the field it stands for.
    @JvmField
    val successLive = triggerSuccess

    @JvmField
    val errorLive = triggerError

    @JvmField
    val handoverLive = _handover

    @JvmField
    val scannedAsset = _selectedAsset

    /**
     * isLoadingLive, isFetchingLive and loadingLive all name _isFetching, so a value posted by
     * getBoxDetails reaches observers of any of the three.
     */
    @JvmField
    val isLoadingLive = _isFetching

    @JvmField
    val isFetchingLive = _isFetching

    @JvmField
    val loadingLive = _isFetching

    @JvmField
    val countLive = _count

    @JvmField
    val validationResult = _alert

    /** Uploads the pending box pictures, then runs onDone. */
    fun submitBags(onDone: () -> Unit) {
        uploadNextCapture(onDone)
    }



    /**
     * When items arrive, they replace the contents of allAssets, assets and bags, so a second
     * call for the same box does not list its items twice.
     */
    fun getBoxDetails(
        isAssetScanned: Boolean,
        code: String,
        bagNumber: String
    ) {
        // Set with value rather than postValue, so this must be called on the main thread; the
        // callbacks later clear it with postValue.
        _isFetching.value = true
        CoroutineScope(Dispatchers.IO).launch {

                val request =
                    AssestsRequest(null, null, null, bagNumber, code, isAssetScanned)
                CommonAPIManager.instance.getAssetItemsList(
                    request,
                    object : ApiCallback<AssestsResponse?> {
                        override fun onError(error: String?) {
                            _isFetching.postValue(false)
                            // An empty list lets observers clear what they show, while the plain
                            // lists themselves keep their old items.
                            _assets.postValue(java.util.ArrayList<AssetItem>())
                        }

                        override fun onComplete() {
                            _isFetching.postValue(false)
                            // _finishedState is also closeEvent, so each finished fetch fires
                            // closeEvent with null.
                            _finishedState.postValue(null)
                        }

                        override fun onSuccess(o: AssestsResponse?) {
                            val response = o as AssestsResponse
                            // A null or empty result leaves the lists as they were and only posts
                            // them again, so the items already shown stay on screen.
                            if (response.result != null && !response.result.isEmpty()) {
                                allAssets!!.clear()
                                assets.clear()
                                bags.clear()
                                allAssets!!.addAll(response.result)

                                // Each item's bags are flattened into one list: two items with
                                // three bags and one bag give four entries in bags.
                                for (item in response.result) {
                                    assets.add(item)
                                    for (bag in item.bags) {
                                        bags.add(BagFactory.fromAssetBagItem(bag))
                                    }
                                }
                                _bagCards.postValue(bagCards)
                                _bags.postValue(bags)
                                _assets.postValue(assets)
                                updateTitle()
                            } else {
                                _bagCards.postValue(bagCards)
                                _bags.postValue(bags)
                                _assets.postValue(assets)
                            }
                            _isFetching.postValue(false)
                        }
                    })
            }
    }

    fun uploadNextCapture(onCaptureComplete: () -> Unit) {
        // The next capture is chosen by its sync state, while the barcode and the entry marked
        // done come from currentImageIndex.
        val nextImage = captureImages.firstOrNull { it.isImageUploaded == SyncState.SYNC_PENDING }

        if (nextImage != null) {
            CoroutineScope(Dispatchers.IO).launch {
                    val image = nextImage.image
                    if (image != null) {
                        CommonAPIManager.uploadFileWithoutLabNumber(
                            image.imageUri ?: "",
                            "${captureImages.get(currentImageIndex).barCode}",
                            "CyveRia",
                            object : ApiCallback<UploadFileResponseModel> {
                                override fun onSuccess(o: UploadFileResponseModel) {
                                    val res = o
                                    cyveRiaIds.add(
                                        CyveRiaId(
                                            Image(res.name, res.url),
                                            captureImages.get(currentImageIndex).barCode ?: ""
                                        )
                                    )
                                    captureImages.get(currentImageIndex)
                                        .isImageUploaded = SyncState.SYNC_COMPLETED
                                    // The next pass is posted 500 ms later on handler rather than
                                    // called directly, so each upload starts only after the
                                    // previous one has answered.
                                    currentImageIndex++
                                    handler.postDelayed(
                                        Runnable { uploadNextCapture(onCaptureComplete) },
                                        500L
                                    )
                                }

                                override fun onError(error: String?) {
                                    // After a failure the capture stays SYNC_PENDING and
                                    // currentImageIndex is unchanged, so the next pass picks the
                                    // same picture again.
                                    handler.postDelayed(
                                        Runnable { uploadNextCapture(onCaptureComplete) },
                                        500L
                                    )
                                }

                                override fun onComplete() {}
                            })
                    }
                }

        } else {
            // Reached when nothing is pending, including when captureImages is empty, in which
            // case the callback runs at once.
            onCaptureComplete?.invoke()
        }
    }

    /**
     * Counts the items in assets whose status equals 2; with statuses 2, 1 and 2 it returns 2.
     */
    fun countHandedOver(): Int {
        var count = 0
        for (asset in assets!!) {
            if (asset.status == 2) count++
        }
        return count
    }

    fun updateTitle() {
        _title.postValue(if (isHandover) "Handover" else "Scan Master Box")
    }

    /**
     * Replaces bags with the given items and bagCards with one card showing their count: three
     * items give bags of size 3 and a card reading "3" and "Bags". Unlike getBoxDetails, it posts
     * no LiveData.
     */
    fun updateBags(bagData: List<AssetBagItem>) {
        bags.clear()
        bagCards.clear()

        for (bagVO in bagData) {
            bags.add(BagFactory.fromAssetBagItem(bagVO))
        }
        bagCards.add(ScanRecord(bags.size.toString(),"Bags",R.color.blue))
    }
}
