package app.cyveria.coroutines

import androidx.lifecycle.MutableLiveData
import app.handover.BaseViewModel
import app.model2.ScanRecord
import com.peldevex.common.modules.bags.models.Bag
import com.peldevex.common.repo.api.response.assests.AssestsResponse

/**
 * View model of the master-box handover to an FE (HandoverFeBoxListActivity and
 * HandoverFeBagListActivity): the FE's scanned QR, the boxes and their bags, the summary rows and
 * the handshake result. An observed name that stands for a value published under another name is
 * the same LiveData object, so the value reaches its observers.
 */
class HandoverViewModel : BaseViewModel() {

    /** The FE's QR code; the handshake is validated with it. */
    var uuid: String = ""

    /** The name the box list screen stores the QR code under: the same value as uuid. */
    var captureCode: String
        get() = uuid
        set(value) {
            uuid = value
        }

    /** Bags of the tapped box, and its single summary row. */
    @JvmField
    var bags: ArrayList<Bag> = arrayListOf()

    @JvmField
    var summary: ArrayList<ScanRecord> = arrayListOf()

    /** The summary rows handed to the bag list screen. */
    @JvmField
    var summaries: ArrayList<ScanRecord> = arrayListOf()

    /** The box list screen's summary rows. */
    @JvmField
    val summaryRecords: ArrayList<ScanRecord> = arrayListOf()

    @JvmField
    val boxResponseLiveData = MutableLiveData<AssestsResponse>()

    @JvmField
    val cyveRiaLiveData = boxResponseLiveData

    @JvmField
    val summaryRecordsLiveData = MutableLiveData<ArrayList<ScanRecord>>()

    @JvmField
    val handoverLiveData = summaryRecordsLiveData

    @JvmField
    val bagsLiveData = MutableLiveData<ArrayList<Bag>>()

    @JvmField
    val activityLiveData = bagsLiveData

    @JvmField
    val summaryLiveData = MutableLiveData<ArrayList<ScanRecord>>()

    @JvmField
    val resultLiveData = summaryLiveData

    /** True once the FE handshake is validated. */
    @JvmField
    val handshakeSuccess = MutableLiveData<Boolean>()

    @JvmField
    val actionLiveData = handshakeSuccess

    /** Cleared when the handshake call is over. */
    @JvmField
    val handshakeStatus = MutableLiveData<String?>()

    /** A failed handshake's message. */
    @JvmField
    val boxListLiveData: MutableLiveData<String> = errorMutableLiveData
}
