package observers

import android.app.Activity
import androidx.lifecycle.Observer
import app.core.VisitSession
import app.ui.listeners.HandoverRatingAction
import app.ui.listeners.HandoverSuccessAction
import com.peldevex.cc.dashboard.ui.HandoverFeBoxListActivity
import com.peldevex.cc.dashboard.ui.HistoryCyveRiaActivity
import com.peldevex.common.models.intercity.cyveria.HistoryMasterboxresponse
import rating.ui.RatingDialogFragment

/**
 * Observer of the master-box screens' action LiveData. Kind 3 (HistoryCyveRiaActivity) shows the
 * delivered master boxes in the screen's list. Kind 2 (HandoverFeBoxListActivity) asks the CC to
 * rate the FE once the FE handshake is validated, as the bag pickup's summary does: the review goes
 * under the handshake's UUID; a submitted rating (HandoverRatingAction) or the dialog's DONE
 * (HandoverSuccessAction) closes the screen with RESULT_OK. False or null leaves it open.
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
                val boxes = activity as HandoverFeBoxListActivity
                RatingDialogFragment("Pickup Successful!", "Please provide your feedback to the FE or skip ",
                    "Rate your pickup experience", null, true, true, boxes.viewModel.uuid, "CC",
                    VisitSession.getInstance().loginResponse?.warehouse_code ?: "",
                    { HandoverSuccessAction(boxes).invoke() }, { HandoverRatingAction(boxes).invoke(it) })
                    .show(boxes.supportFragmentManager, "ratingDialog")
            }
        }
    }
}
