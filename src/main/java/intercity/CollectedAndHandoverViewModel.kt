package intercity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.handover.BaseViewModel
import app.model2.ScanRecord
import com.peldevex.common.models.FE_DASHBOARD_StatusType
import com.peldevex.common.models.intercity.cyveria.MasterDataDetailsRequest
import com.peldevex.common.models.intercity.cyveria.MasterDataDetailsResponse
import com.peldevex.common.modules.bags.models.Bag
import intercity.bag.LoadDataCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * View model of CollectedAndHandoverDetailsActivity: the dashboard type shown, the master data
 * loaded for it, and the bags or shipments of the result last tapped.
 */
class CollectedAndHandoverViewModel : BaseViewModel() {
    var handover = false
    var feDetails: FE_DASHBOARD_StatusType? = null

    /** True for the master-box types, whose results open bag details; shipments otherwise. */
    @JvmField
    var isBagMode: Boolean? = null

    @JvmField
    val bags = ArrayList<Bag>()

    @JvmField
    val summaries = ArrayList<ScanRecord>()

    @JvmField
    val shipments = ArrayList<MasterDataDetailsResponse.Result.Shipments>()

    val masterData = MutableLiveData<MasterDataDetailsResponse>()

    /** Loads the master data of feDetails; the filter is the type's position in the enum. */
    fun fetchMasterDataDetails() {
        isBagMode = feDetails == FE_DASHBOARD_StatusType.CYVERIA_COLLECTED || feDetails == FE_DASHBOARD_StatusType.CYVERIA_HANDOVERED
        loadingState.value = true
        val request = Ref.ObjectRef<MasterDataDetailsRequest>()
        request.element = MasterDataDetailsRequest(filter = feDetails?.ordinal)
        viewModelScope.launch(Dispatchers.IO) {
            LoadDataCoroutine.loadData(request, this@CollectedAndHandoverViewModel)
        }
    }
}
