package observers

import android.app.Activity
import androidx.lifecycle.Observer
import com.peldevex.cc.dashboard.ui.HistoryCyveRiaActivity
import com.peldevex.common.models.intercity.cyveria.HistoryMasterboxresponse

/**
 * Observer of the master-box screens' action LiveData. Kind 3 (HistoryCyveRiaActivity) shows the
 * delivered master boxes in the screen's list. Kind 2 (HandoverFeBoxListActivity) closes the
 * screen with RESULT_OK once the FE handshake is validated; false or null leaves it open.
 */
class ActionObserver(private val activity: Activity, private val kind: Int) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (kind) {
            3 -> {
                val adapter = (activity as HistoryCyveRiaActivity).bagListAdapter
                adapter.mList = value as ArrayList<HistoryMasterboxresponse.HistoryResponse.CyveRiaData>
                adapter.notifyDataSetChanged()
            }
            else -> if (value == true) {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
        }
    }
}
