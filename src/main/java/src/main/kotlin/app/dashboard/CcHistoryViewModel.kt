package app.dashboard

import androidx.lifecycle.MutableLiveData
import app.commonapi.ApiCallback
import app.handover.BaseViewModel
import app.model2.ScanRecord
import dalvezo.DalveZoManager
import com.peldevex.common.models.intercity.cyveria.HistoryMasterboxresponse
import com.peldevex.common.modules.bags.models.Bag
import com.peldevex.common.repo.api.request.CcHistoryRequest
import com.peldevex.common.repo.api.response.cc.CcHistoryResponse
import com.peldevex.common.repo.api.response.cc.CcHistoryResponseModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Loads one page of bag history or master-box history for a warehouse and date range, and
 * publishes each through its own LiveData.
 */
class CcHistoryViewModel : BaseViewModel() {

    private val ccHistoryData = MutableLiveData<ArrayList<CcHistoryResponseModel>>()
    val ccHistory: MutableLiveData<ArrayList<CcHistoryResponseModel>> get() = ccHistoryData

    private val cyveriaHistoryData =
        MutableLiveData<ArrayList<HistoryMasterboxresponse.HistoryResponse>>()
    val cyveriaHistory: MutableLiveData<ArrayList<HistoryMasterboxresponse.HistoryResponse>>
        get() = cyveriaHistoryData

    private val errorData = MutableLiveData<String>()
    val error: MutableLiveData<String> get() = errorData

    private val messageData = MutableLiveData<String>()
    val message: MutableLiveData<String> get() = messageData

    /* ===========================
           PAGINATION STATE
        =========================== */

    var pageNumber = 1
    var loading = false
    /**
     * Both loads overwrite totalCount, so it holds the count from whichever response arrived last.
     */
    var totalCount = 0

    var items = ArrayList<ScanRecord>()
    var ccHistoryItems = ArrayList<CcHistoryResponseModel>()
    var cyveriaHistoryItems = ArrayList<HistoryMasterboxresponse.HistoryResponse>()
    var bags = ArrayList<Bag>()

    /* ===========================
           LOAD HISTORY
        =========================== */
    fun loadData( wareHouseCode: String,
                  startDate: CharSequence?,
                  endDate: CharSequence?
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val dateRange = CcHistoryRequest.DateRange(
                startDate = startDate.toString(),
                endDate = endDate.toString()
            )

            // Pages hold 20 rows and numbering starts at 1, so page 3 covers rows 41 to 60.
            val request = CcHistoryRequest(
                dateRange = dateRange,
                warehouseCode = wareHouseCode,
                pageNumber = this@CcHistoryViewModel.pageNumber,
                pageSize = 20
            )

            DalveZoManager.getTotalHistoryData(
                request,
                object : ApiCallback {
                    // Loading state is cleared here; onSuccess and onError only publish data or
                    // errors.
                    override fun onComplete() {
                        this@CcHistoryViewModel.finishLoading()
                        this@CcHistoryViewModel.loadingIndicator.value = null
                    }

                    override fun onSuccess(result: Any?) {
                        val bagHistory = result as CcHistoryResponse
                        // Overwrites any count set by a master-box load.
                        this@CcHistoryViewModel.totalCount = bagHistory.count
                        // Each response replaces the published list; earlier pages are not
                        // appended.
                        ccHistoryData.value = bagHistory.result
                    }

                    override fun onError(error: String?) {
                        this@CcHistoryViewModel.errorState.value = error
                        this@CcHistoryViewModel.postError(error)
                    }
                })
        }
    }

    fun loadCyveRiaData(
        wareHouseCode: String,
        startDate: CharSequence?,
        endDate: CharSequence?
    ) {

        CoroutineScope(Dispatchers.IO).launch {
            val dateRange = CcHistoryRequest.DateRange(
                startDate = startDate.toString(),
                endDate = endDate.toString()
            )

            // The request has the same shape and page size as in loadData; only the endpoint and
            // response type differ.
            val request = CcHistoryRequest(
                dateRange = dateRange,
                warehouseCode = wareHouseCode,
                pageNumber = this@CcHistoryViewModel.pageNumber,
                pageSize = 20
            )

            DalveZoManager.getTotalCyveRiaHistoryData(
                request,
                object : ApiCallback {
                    override fun onComplete() {
                        this@CcHistoryViewModel.finishLoading()
                        this@CcHistoryViewModel.loadingIndicator.value = null
                    }

                    override fun onSuccess(result: Any?) {
                        val bagHistory = result as HistoryMasterboxresponse
                        // Shares totalCount with loadData, so the last response to arrive sets it.
                        this@CcHistoryViewModel.totalCount = bagHistory.count
                        // Each response replaces the master-box list rather than adding to it.
                        cyveriaHistoryData.value = bagHistory.result
                    }

                    override fun onError(error: String?) {
                        this@CcHistoryViewModel.errorState.value = error
                        this@CcHistoryViewModel.postError(error)
                    }
                })
        }
    }
}
