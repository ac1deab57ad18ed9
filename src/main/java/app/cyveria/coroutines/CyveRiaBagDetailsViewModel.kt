package app.cyveria.coroutines

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model2.ScanRecord
import com.peldevex.common.models.intercity.cyveria.HistoryMasterboxresponse
import com.peldevex.common.modules.bags.models.Bag

/**
 * View model of the read-only box screens (CyveRiaBagDetailsActivity, HistoryCyveRiaActivity):
 * what the intent passed in, and the lists they show. An observed name that stands for a value
 * published under another name is the same LiveData object.
 */
class CyveRiaBagDetailsViewModel : ViewModel() {

    /** Whether the continue button shows. */
    @JvmField
    var showButton = false

    /** 1 is the master box flow; any other value the M-Shipment flow. */
    @JvmField
    var screen = 0

    /** The scanned box code, shown as the title and handed back to the caller. */
    @JvmField
    var captureQrResult = ""

    /** The name the screens store the box code under: the same value as captureQrResult. */
    var captureCode: String
        get() = captureQrResult
        set(value) {
            captureQrResult = value
        }

    @JvmField
    var bags: ArrayList<Bag> = arrayListOf()

    /** Summary rows handed in by the intent. */
    @JvmField
    var summaries: ArrayList<ScanRecord> = arrayListOf()

    /** The single summary row of the tapped history box. */
    @JvmField
    val summary: ArrayList<ScanRecord> = arrayListOf()

    @JvmField
    val summaryRecords: ArrayList<ScanRecord> = arrayListOf()

    lateinit var boxResponse: HistoryMasterboxresponse.HistoryResponse

    @JvmField
    val masterBoxes: ArrayList<HistoryMasterboxresponse.HistoryResponse.CyveRiaData> = arrayListOf()

    @JvmField
    val bagsLiveData = MutableLiveData<ArrayList<Bag>>()

    @JvmField
    val summaryLiveData = MutableLiveData<ArrayList<ScanRecord>>()

    @JvmField
    val masterBoxesLiveData = MutableLiveData<ArrayList<HistoryMasterboxresponse.HistoryResponse.CyveRiaData>>()

    @JvmField
    val actionLiveData = masterBoxesLiveData
}
