/*
 * Loads paged bag history and master-box history for a warehouse and date range, and holds the
 * list and paging state that the history screens read. Each load builds a CcHistoryRequest for
 * page pageNumber with size 20 inside a new IO coroutine and passes it to DalveZoManager. The
 * callback posts the page's list into ccHistory or cyveriaHistory, the server count into
 * totalCount, and failures into errorState. historyDataStatus and historyData both expose
 * errorState. onComplete ends the loading state. Nothing here advances pageNumber, so a caller
 * must set it before asking for the next page.
 */
package app.dashboard

import androidx.lifecycle.MutableLiveData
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
import service.ApiCallback

class CcHistoryViewModel : BaseViewModel() {

    private val ccHistoryData = MutableLiveData<ArrayList<CcHistoryResponseModel>>()
    /**
     * The getter returns the backing MutableLiveData itself, so observers can also post into it.
     */
    val ccHistory: MutableLiveData<ArrayList<CcHistoryResponseModel>> get() = ccHistoryData

    private val cyveriaHistoryData =
        MutableLiveData<ArrayList<HistoryMasterboxresponse.HistoryResponse>>()
    val cyveriaHistory: MutableLiveData<ArrayList<HistoryMasterboxresponse.HistoryResponse>>
        get() = cyveriaHistoryData

    /** The start and end dates picked in a history screen's date sheet. */
    private val startDateData = MutableLiveData<String>()
    val startDate: MutableLiveData<String> get() = startDateData

    private val endDateData = MutableLiveData<String>()
    val endDate: MutableLiveData<String> get() = endDateData

    // The history screens observe the load errors under these names.
    val historyDataStatus: MutableLiveData<String> get() = errorState
    /**
     * Both names return the same errorState object, so one failed load reaches observers of either
     * name.
     */
    val historyData: MutableLiveData<String> get() = errorState

    /* ===========================
           PAGINATION STATE
        =========================== */

    @JvmField var pageNumber = 1
    @JvmField var offset = 0
    /** A "loading" placeholder row ends the bag list while the next page is requested. */
    @JvmField var loadingMore = false
    /** The same for the master-box list. */
    @JvmField var hasLoadingItem = false
    /**
     * Both loads overwrite this on success, so it holds the count from whichever load finished
     * last.
     */
    @JvmField var totalCount = 0

    @JvmField var items = ArrayList<ScanRecord>()
    /**
     * The loads post their results to LiveData and never fill these lists themselves.
     */
    @JvmField var historyList = ArrayList<CcHistoryResponseModel>()
    @JvmField var historyItems = ArrayList<HistoryMasterboxresponse.HistoryResponse>()
    @JvmField var bags = ArrayList<Bag>()

    /* ===========================
           LOAD HISTORY
        =========================== */
    fun loadData( wareHouseCode: String,
                  startDate: CharSequence?,
                  endDate: CharSequence?
    ) {
        // Each call starts its own scope on the IO dispatcher, and the callbacks use postValue,
        // which can be called from any thread.
        CoroutineScope(Dispatchers.IO).launch {
            // A null date turns into the text "null" through Kotlin's nullable toString, and that
            // text is sent as the date.
            val dateRange = CcHistoryRequest.DateRange(
                startDate = startDate.toString(),
                endDate = endDate.toString()
            )

            // pageNumber is read when the coroutine runs, not when loadData is called; with
            // pageNumber 3 this asks for the third page of 20.
            val request = CcHistoryRequest(
                dateRange = dateRange,
                warehouse_code = wareHouseCode,
                page = this@CcHistoryViewModel.pageNumber,
                size = 20
            )

            DalveZoManager.getTotalHistoryData(
                request,
                object : ApiCallback<CcHistoryResponse> {
                    // Runs alongside onSuccess or onError and clears both the base loading state
                    // and the indicator.
                    override fun onComplete() {
                        this@CcHistoryViewModel.finishLoading()
                        this@CcHistoryViewModel.loadingIndicator.postValue(null)
                    }

                    override fun onSuccess(result: CcHistoryResponse) {
                        val bagHistory = result
                        // The server's total replaces any earlier value, including one set by
                        // loadCyveRiaData.
                        this@CcHistoryViewModel.totalCount = bagHistory.count
                        // Only the current page is posted, replacing the previous value, so any
                        // appending of pages happens in the observer.
                        ccHistoryData.postValue(bagHistory.result)
                    }

                    override fun onError(error: String?) {
                        // The message goes straight to errorState and also through
                        // BaseViewModel.postError.
                        this@CcHistoryViewModel.errorState.postValue(error)
                        this@CcHistoryViewModel.postError(error)
                    }
                })
        }
    }

    /**
     * Builds the same request as loadData, but sends it to the master-box history call and posts
     * into cyveriaHistory.
     */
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

            val request = CcHistoryRequest(
                dateRange = dateRange,
                warehouse_code = wareHouseCode,
                page = this@CcHistoryViewModel.pageNumber,
                size = 20
            )

            DalveZoManager.getTotalCyveRiaHistoryData(
                request,
                object : ApiCallback<HistoryMasterboxresponse> {
                    override fun onComplete() {
                        this@CcHistoryViewModel.finishLoading()
                        this@CcHistoryViewModel.loadingIndicator.postValue(null)
                    }

                    override fun onSuccess(result: HistoryMasterboxresponse) {
                        val bagHistory = result
                        // This shares totalCount with the bag history, so a later bag load
                        // overwrites it.
                        this@CcHistoryViewModel.totalCount = bagHistory.count
                        cyveriaHistoryData.postValue(bagHistory.result)
                    }

                    override fun onError(error: String?) {
                        this@CcHistoryViewModel.errorState.postValue(error)
                        this@CcHistoryViewModel.postError(error)
                    }
                })
        }
    }
}
