package intercity.bag

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.callback.ApiCallback
import app.commonapi.CommonAPIManager
import app.coroutine.CoroutineLauncher
import app.handover.BaseViewModel
import app.model2.ScanRecord
import app.sample.dialog.SampleDialogUtils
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
import kotlinx.coroutines.Dispatchers

/**
 * State for scanning a master box and its bags, plus the capture upload queue. The plain
 * ArrayLists are the working copies, and the LiveData fields publish them.
 */
class IntercityBagDetailsViewModel : BaseViewModel() {
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading
    private val _bagCards = MutableLiveData<ArrayList<ScanRecord>>()
    var isFirstLoad = true
    private val _bags = MutableLiveData<ArrayList<Bag>>()
    private val _assets = MutableLiveData<ArrayList<AssetItem>>()
    val assetsView: LiveData<ArrayList<AssetItem>> = _assets
    private val _isFetching = MutableLiveData<Boolean>()
    val isFetching: LiveData<Boolean> = _isFetching
    var isHandover = false

    private val _boxDetails = MutableLiveData<Any?>()

    private val _barCode = MutableLiveData<String>()
    val barCode: LiveData<String> = _barCode


    private val _scanMessage = MutableLiveData<String>()
    val scanMessage: LiveData<String> = _scanMessage
    var pendingCount = 0
    var isBusy = false
    var currentImageIndex = 0
    val cyveRiaIds = ArrayList<CyveRiaId>()
    var allAssets = ArrayList<AssetItem>()
    var assets = ArrayList<AssetItem>()
    private val _title = MutableLiveData<String>()
    val title: LiveData<String> = _title
    private val _subtitle = MutableLiveData<String>()
    val subtitle: LiveData<String> = _subtitle
    private val _isScanEnabled = MutableLiveData<Boolean>()
    val isScanEnabled: LiveData<Boolean> = _isScanEnabled
    private val _handover = MutableLiveData<String>()
    val handover: LiveData<String> = _handover
    private val _selectedAsset = MutableLiveData<AssetItem?>()
    val selectedAsset: LiveData<AssetItem?> = _selectedAsset
    private val _count = MutableLiveData<Pair<Int, Int>>()
    val countView: LiveData<Pair<Int, Int>> = _count
    private val triggerError = MutableLiveData<Boolean>()

    val error : LiveData<Boolean> = triggerError

    private val triggerSuccess = MutableLiveData<Boolean>()

    val success : LiveData<Boolean> = triggerSuccess

    private val _alert = MutableLiveData<Pair<Boolean, String>>()
    val alert: LiveData<Pair<Boolean, String>> = _alert
    var boxCode = ""
    var bags = ArrayList<Bag>()

    var bagCode = ""
    var bagCards = ArrayList<ScanRecord>()

    var captureImages = ArrayList<CyveRiaImageList>()



    /**
     * Results are appended to allAssets, assets and bags, which are not cleared here, so a second
     * call for the same box lists its items twice.
     */
    fun getBoxDetails(
        isAssetScanned: Boolean,
        code: String,
        bagNumber: String
    ) {
        _isFetching.value = true
        CoroutineLauncher.launch(
            SampleDialogUtils.createCoroutineScope(
                Dispatchers.IO
            ), null, block = {

                val request =
                    AssestsRequest(null, null, null, bagNumber, code, isAssetScanned)
                CommonAPIManager.getAssetItemsList(
                    request,
                    object : ApiCallback {
                        override fun onError(error: String?) {
                            _isFetching.value = false
                            // Observers get an empty list, but the assets field keeps whatever it
                            // held.
                            _assets.setValue(java.util.ArrayList<AssetItem>())
                        }

                        override fun onFinished() {
                            _isFetching.value = false
                            data.value = null
                        }

                        override fun onSuccess(o: Any?) {
                            val response = o as AssestsResponse
                            if (response.result != null && !response.result.isEmpty()) {
                                allAssets!!.addAll(response.result)

                                for (item in response.result) {
                                    assets.add(item)
                                    for (bag in item.bags) {
                                        bags.add(BagFactory.fromAssetBagItem(bag))
                                    }
                                }
                                _bagCards.value = bagCards
                                _bags.value = bags
                                _assets.value = assets
                                updateTitle()
                            } else {
                                // With no result the existing lists are still posted, so observers
                                // always receive a value. The title is only updated when items
                                // arrived.
                                _bagCards.value = bagCards
                                _bags.value = bags
                                _assets.setValue(assets)
                            }
                            _isFetching.setValue(false)
                        }
                    })
            }, launchInfo = 3
        )
    }

    /**
     * Uploads one pending capture per round and schedules the next round 500 ms later through
     * handler, after success or error alike. The chain ends only when no capture is SYNC_PENDING.
     */
    fun uploadNextCapture(onCaptureComplete: () -> Unit) {
        val nextImage = captureImages.firstOrNull { it.isImageUploaded() == SyncState.SYNC_PENDING }

        if (nextImage != null) {
            // If the chosen capture has no image, the block does nothing, so the chain stops
            // without calling onCaptureComplete.
            CoroutineLauncher.launch(
                SampleDialogUtils.createCoroutineScope(
                    Dispatchers.IO
                ), null, block = {
                    val image = nextImage.getImage()
                    if (image != null) {
                        // The barcode and the completed flag use currentImageIndex, not nextImage,
                        // so the first pending capture must sit at that index.
                        CommonAPIManager.uploadFileWithoutLabNumber(
                            image.imageUri ?: "",
                            "${captureImages.get(currentImageIndex).barCode}",
                            "CyveRia",
                            object : ApiCallback {
                                override fun onSuccess(o: Any?) {
                                    val res = o as UploadFileResponseModel
                                    cyveRiaIds.add(
                                        CyveRiaId(
                                            Image(res.name, res.url),
                                            captureImages.get(currentImageIndex).barCode ?: ""
                                        )
                                    )
                                    captureImages.get(currentImageIndex)
                                        .setImageUploaded(SyncState.SYNC_COMPLETED)
                                    currentImageIndex++
                                    handler.postDelayed(
                                        Runnable { uploadNextCapture(onCaptureComplete) },
                                        500L
                                    )
                                }

                                // The capture stays SYNC_PENDING, so the same image is tried again
                                // on the next round.
                                override fun onError(error: String?) {
                                    handler.postDelayed(
                                        Runnable { uploadNextCapture(onCaptureComplete) },
                                        500L
                                    )
                                }

                                override fun onFinished() {}
                            })
                    }
                }, launchInfo = 3)

        } else {
            // Also reached at once when captureImages is empty.
            onCaptureComplete?.invoke()
        }
    }

    fun countHandedOver(): Int {
        var count = 0
        for (asset in assets!!) {
            if (asset.status == 2) count++
        }
        return count
    }

    fun updateTitle() {
        _title.value = if (isHandover) "Handover" else "Scan Master Box"
    }

    /**
     * Only the plain lists change, and nothing is posted to _bags or _bagCards. bagCards ends with
     * a single summary card, for example 3 bag items give a card reading "3" "Bags".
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
