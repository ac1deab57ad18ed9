/*
 * Holds the state for building a box out of scanned bags and feeds it to the screen through
 * MutableLiveData pairs. loadBagDetails fetches one page of bags, removes duplicates by barcode
 * and stores them in bags and allBags. startImageUpload copies the status-1 bags from scanBuffer
 * into selectedBags. uploadImages then sends one pending document image at a time, and each upload
 * callback schedules the next pass after 500 ms. uploadCyveRiaImage sends the box photo; on
 * success it builds cyveRiaBags from selectedBags and documents and calls createCyveRiaCoroutine.
 * All of these steps read and write the documents map, keyed by bagId.
 */
package app.cyveria.coroutines

import android.util.Log
import androidx.lifecycle.MutableLiveData as t_2
import androidx.lifecycle.viewModelScope
import service.ApiCallback
import app.commonapi.CommonAPIManager
import app.core.AppHelpers
import app.core.VisitSession
import app.handover.BaseViewModel
import app.model2.ScanRecord
import bag.mapping.BagFactory
import com.peldevex.cc.R
import com.peldevex.common.models.SyncState
import com.peldevex.common.models.intercity.cyveria.masterboxbaglist.BagItemsResponse
import com.peldevex.common.modules.bags.models.Bag
import com.peldevex.common.modules.bags.models.Document
import com.peldevex.common.modules.createCyveRia.BagImage
import com.peldevex.common.repo.api.request.CyveRiaBag
import com.peldevex.common.repo.api.request.CyveRiaRequest
import com.peldevex.common.repo.api.request.UploadFileResponseModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

class CreateCyveRiaViewModel : BaseViewModel() {

    /**
     * updateStatusText runs straight after the launch, before any result arrives, so it reflects
     * done as it is at call time; the callback posts it again once a non-empty page lands.
     */
    fun loadBagDetails(bagId: String, scanCode: String) {
        loadingState.postValue(true)
        viewModelScope.launch {
            CommonAPIManager.instance.getBagList(bagId, scanCode, PAGE_LIMIT, currentPage, BagDetailsCallback(this@CreateCyveRiaViewModel))
        }
        updateStatusText()
    }

    /**
     * Chooses the page argument for bag image uploads: the login's warehouse_code when true,
     * otherwise the literal "MASTER_BOX".
     */
    var useWarehouseCode: Boolean = true
    @JvmField
    var done = false
    /**
     * Overwritten with the response count on every successful page.
     */
    var totalCount = 0
    var isSubmitted = false
    /**
     * Holds only the latest page after duplicates are removed, while allBags accumulates across
     * pages.
     */
    var bags = arrayListOf<Bag>()
    var cyveRiaBags = arrayListOf<CyveRiaBag>()

    var summaries = arrayListOf<ScanRecord>()

    /**
     * Image state for each bag, keyed by bagId; uploadImages counts its entries and picks pending
     * ones from it.
     */
    val documents = hashMapOf<String, Document>()

    var currentPage = 1

    /**
     * Each underscored field and its plain-named partner are the same object, so posting to either
     * one reaches the same observers.
     */
    val _loading = t_2<Boolean>()
    val loading = _loading
    val _uploading = t_2<Boolean>()
    val uploading = _uploading
    /**
     * The label, the total and the 1-based position, for example ("Uploading Images (3/5)", 5, 3).
     */
    val _uploadStatusVal = t_2<Triple<String, Int, Int>>()
    val uploadStatusVal = _uploadStatusVal
    val _scanEnabled = t_2<Boolean>()
    val scanEnabled = _scanEnabled
    val _bagList = t_2<ArrayList<Bag>>()
    val bagList = _bagList
    val _summaryList = t_2<ArrayList<ScanRecord>>()
    val summaryList = _summaryList
    val _statusTextVal = t_2<String>()
    val statusTextVal = _statusTextVal
    val _messageVal = t_2<String>()
    val messageVal = _messageVal
    val _errorMessageVal = t_2<String>()
    val errorMessageVal = _errorMessageVal
    val _selectedBag = t_2<Bag>()
    val selectedBag = _selectedBag
    val _snackbarText = t_2<String>()
    val snackbarText = _snackbarText
    val actionEvent = t_2<Any>()
    val _progress = t_2<Pair<Int, Int>>()
    val progress = _progress
    val _cyveRiaRequest = t_2<CyveRiaRequest>()
    val cyveRiaRequest = _cyveRiaRequest
    /**
     * Set to true by BoxDetailsCallback after a successful verify.
     */
    val _saved = t_2<Boolean>()
    val saved = _saved
    var boxCode = ""
    var newBags = arrayListOf<Bag>()
    var allBags = arrayListOf<Bag>()
    var scanBuffer = arrayListOf<Bag>()
    /**
     * Filled from scanBuffer by startImageUpload and later read by CyveRiaUploadCallback when it
     * builds the request bags.
     */
    var selectedBags = arrayListOf<Bag>()
    var userId = ""
    var visitId = 0
    var scanInProgress = false
    var resetOnEmpty = false
    /**
     * Stays zero until the box photo upload succeeds, because cyveRiaBags is only filled at that
     * point.
     */
    val bagCount: Int get() = cyveRiaBags.size

    // The names the Java listeners of the create screen use; each is the same object as the
    // member it stands for. Once some bags are photographed the row with the partial box's Done
    // shows (scanEnabled) and the screen's own Done hides (loading), as after a further page; once
    // all are, the reverse. A null messageSource opens the bag scanner; messageVal carries warnings.
    val showReadyState = _scanEnabled
    val showCompletedState = _loading

    @JvmField
    val messageSource = actionEvent

    @JvmField
    val uploadingSource = _uploading

    /**
     * Delegates to countScanned, so it counts scanBuffer entries with status 1 rather than the
     * contents of selectedBags.
     */
    fun countSelectedBags(): Int = countScanned()

    fun updateStatusText() {
        statusTextVal.postValue(if (done) "Done" else "Scan Bag")
    }

    /**
     * For example, scanBuffer statuses [1, 0, 1] give 2.
     */
    fun countScanned(): Int = scanBuffer.filter { it.status == 1 }.size

    class BagDetailsCallback(val viewModel: CreateCyveRiaViewModel) : ApiCallback<BagItemsResponse> {
        override fun onComplete() { viewModel._finishedState.postValue(null) }

        override fun onSuccess(response: BagItemsResponse) {
            val responseModel = response
            viewModel.totalCount = responseModel.count
            val bagDataList = responseModel.bagData

            // An empty page adds nothing new: the current bags are merged into allBags, skipping
            // any already there, the existing lists are posted again, and the status text is left
            // unchanged.
            if (bagDataList.isNullOrEmpty()) {
                viewModel.allBags.addAll(viewModel.bags.filter { it !in viewModel.allBags })
                viewModel._summaryList.postValue(viewModel.summaries)
                viewModel._bagList.postValue(viewModel.bags)
            } else {
                viewModel.summaries.clear()
                // The summary is replaced by a single record carrying the server's total count,
                // not the size of this page.
                viewModel.summaries.add(ScanRecord(responseModel.count.toString(), "Bags", R.color.blue))
                // Collects the distinct non-null barcodes; for example [A, null, A, B] yields {A,
                // B}. Because this is a HashSet, bags are added in hash order, not response order.
                val uniqueIds = HashSet<String>()
                bagDataList.forEach { bagData ->
                    val id = bagData.barcodeId
                    if (id != null) {
                        if (!uniqueIds.contains(id)) uniqueIds.add(id)
                    }
                }

                viewModel.bags.clear()
                for (id in uniqueIds) {
                    // Only the first item for each barcode is used, so later items with the same
                    // barcode are dropped.
                    val bagItem = bagDataList.first { it.barcodeId == id }
                    val bagModel = BagFactory.fromCyveRiaResult(bagItem)
                    viewModel.bags.add(bagModel)
                }

                // This branch appends without the membership check used for an empty page.
                viewModel.allBags.addAll(viewModel.bags)
                viewModel._summaryList.postValue(viewModel.summaries)
                viewModel._bagList.postValue(viewModel.bags)
                viewModel.updateStatusText()
            }
            // Loading is cleared on both the empty and the non-empty path.
            viewModel.loadingState.postValue(false)
        }

        override fun onError(error: String?) {
            viewModel.loadingState.postValue(false)
            viewModel.showError(error)
        }
    }

    fun startImageUpload() {
        // When offline it returns before the uploading flag is set, so no spinner appears.
        if (!AppHelpers.enabled)
        {
            showError("Internet connection is unavailable")
            return
        }
        _uploading.postValue(true)

        scanBuffer.forEach {
            if (it.status == 1) {
                selectedBags.add(it)
            }
        }

        // Once every pending image has been handled, a null is posted to _errorMessageVal.
        uploadImages(selectedBags) {
            _errorMessageVal.postValue(null)
        }
    }

    // Uploads the next pending image; each callback schedules this again until none are pending.
    fun uploadImages(imageList: ArrayList<Bag>, onComplete: () -> Unit) {

        // size counts all documents and index counts those already failed or completed, so the
        // label shows the next position; for example 4 documents with 1 completed and 1 failed
        // read "Uploading Images (3/4)".
        val size = documents.size
        var index = 0

        documents.values.forEach {
            if (it.isImageUploaded == SyncState.SYNC_FAILED) {
                index++
            }
            if (it.isImageUploaded == SyncState.SYNC_COMPLETED) {
                index++
            }
        }

        // Only bags in imageList whose document is still SYNC_PENDING qualify; bags with no
        // document, or whose upload already failed, are passed over.
        val nextPending = imageList.firstOrNull { documents[it.bagId]?.isImageUploaded == SyncState.SYNC_PENDING }

        if (nextPending != null) {
            _uploadStatusVal.postValue(Triple("Uploading Images (${index + 1}/$size)", size, index + 1))
            // The upload runs on the IO dispatcher in its own scope rather than viewModelScope.
            CoroutineScope(Dispatchers.IO).launch {
                val imageUri = documents[nextPending.bagId]?.imageUri!!
                val page = if (useWarehouseCode) VisitSession.instance.loginResponse?.warehouse_code.toString() else "MASTER_BOX"
                CommonAPIManager.uploadFileWithoutLabNumber(imageUri, page, "CyveRia", ImageUploadCallback(this@CreateCyveRiaViewModel, nextPending, imageList) { onComplete() })
            }
        } else {
            // This is the loop's exit: with nothing pending left, uploading ends and the caller's
            // onComplete runs.
            _uploading.postValue(false)
            onComplete()
        }
    }

    class ImageUploadCallback(
        val viewModel: CreateCyveRiaViewModel,
        val bag: Bag,
        val imageList: ArrayList<Bag>,
        val onComplete: () -> Unit
    ) : ApiCallback<UploadFileResponseModel> {
        /**
         * Runs after each file, so uploading is posted false between images as well as at the end.
         */
        override fun onComplete() { viewModel._uploading.postValue(false) }

        override fun onSuccess(response: UploadFileResponseModel) {
            val responseModel = response
            // The server's signed URL replaces localUri and its url replaces imageUri, so the
            // request later built from documents points at the uploaded copy.
            viewModel.documents[bag.bagId]?.localUri = responseModel.signedUrl
            viewModel.documents[bag.bagId]?.imageUri = responseModel.url
            viewModel.documents[bag.bagId]?.imageName = responseModel.name
            // Marking the upload completed takes this bag out of the next pass's pending search.
            viewModel.documents[bag.bagId]?.isImageUploaded = SyncState.SYNC_COMPLETED
            // Waits 500 ms, then runs another pass over the same list with the same completion
            // action.
            viewModel.handler.postDelayed({ viewModel.uploadImages(imageList) { onComplete.invoke() } }, 500)
        }

        override fun onError(error: String?) {
            Log.e("upload Sample", "Failed to upload Tube Image: $error")
            // Marking the upload failed lets the next pass move on instead of picking the same bag
            // again.
            viewModel.documents[bag.bagId]?.isImageUploaded = SyncState.SYNC_FAILED
            viewModel.handler.postDelayed({ viewModel.uploadImages(imageList) { onComplete.invoke() } }, 500)
        }

        override fun onAuthenticationFailed() {
            // An authentication failure goes through the same path as any other error.
            onError("Authentication failed")
        }
    }

    /**
     * Sends the box photo with boxId as the page and sampleType as the folder argument; there is
     * one file, so the status is fixed at 1/1.
     */
    fun uploadCyveRiaImage(sampleType: String, boxId: String, file: File) {
        CoroutineScope(Dispatchers.IO).launch {
            _uploadStatusVal.postValue(Triple("Uploading Images (1/1)", 1, 1))
            CommonAPIManager.uploadFileWithoutLabNumber(
                  file.absolutePath,
                  boxId,
                  sampleType,
                  CyveRiaUploadCallback(this@CreateCyveRiaViewModel, boxId, sampleType, file)
              )
        }
    }

    class CyveRiaUploadCallback(
        val viewModel: CreateCyveRiaViewModel,
        val boxId: String,
        val sampleType: String,
        val file: File
    ) : ApiCallback<UploadFileResponseModel> {

        override fun onComplete() { viewModel._uploading.postValue(false) }

        override fun onSuccess(response: UploadFileResponseModel) {
            val responseModel = response
            // Rebuilds cyveRiaBags from scratch using the status-1 bags in selectedBags. The name
            // falls back to the bagId string, the uri to "" and the id to "". The none check keeps
            // one entry for each id.
            viewModel.cyveRiaBags.clear()
            viewModel.selectedBags.forEach { item ->
                if (item.status == 1) {
                    val id = item.id ?: ""
                    val name = viewModel.documents[item.bagId]?.imageName ?: item.bagId.toString()
                    val uri = viewModel.documents[item.bagId]?.imageUri ?: ""
                    val image = BagImage(name, uri)
                    if (viewModel.cyveRiaBags.none { it.bag_id == id }) {
                        viewModel.cyveRiaBags.add(CyveRiaBag(id, image))
                    }
                }
            }
            viewModel._uploading.postValue(false)
            val name = responseModel.name
            val path = responseModel.url
            // Loading is switched on before the create call starts, and the call receives the box
            // photo's name and url.
            viewModel.loadingState.postValue(true)
            CoroutineScope(Dispatchers.IO).launch {
                viewModel.createCyveRiaCoroutine(boxId, name, path)
            }
        }

        override fun onError(error: String?) {
            // A failed upload ends the spinner and shows why; Done then scans and pictures the box again.
            viewModel._uploading.postValue(false)
            viewModel.showError(error)
        }

        override fun onAuthenticationFailed() {
            onError("Authentication failed")
        }
    }

    /**
     * The page size sent with every bag list request.
     */
    companion object { private const val PAGE_LIMIT = 20 }

    init {
        // Until any photo is taken, the ready row stays hidden and loading is true.
        scanEnabled.postValue(false)
        loading.postValue(true)
    }
}
