package rating.ui

import android.view.View
import androidx.lifecycle.viewModelScope
import app.core.InputValidator
import app.handover.validateHandshakeAndSubmitCoroutine
import app.main.ViewBottomSheetFragment
import com.peldevex.common.ui.HandoverBagsActivity
import kotlinx.coroutines.launch

/**
 * Submit of the lab-assistant name sheet on the lab handover screen (mode 1). A valid name closes
 * the sheet and sends the handover with the lab's [handshakeCode] and the name as remarks; an
 * invalid one shows the validator's message on the field and keeps the sheet open.
 */
class ButtonClickListener(
    @JvmField val activity: HandoverBagsActivity,
    @JvmField val sheet: ViewBottomSheetFragment,
    @JvmField val handshakeCode: String,
    @JvmField val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val bottomSheet = activity.launcherHelper ?: return
        val name = bottomSheet.inputEditText.text.toString()
        val validation = InputValidator.validateLabAssistantName(name)
        if (validation.first == true) {
            val viewModel = activity.getViewModel()
            viewModel.remarks = name.trim()
            sheet.dismiss()
            activity.showLoader("Please wait...")
            viewModel.viewModelScope.launch { viewModel.validateHandshakeAndSubmitCoroutine(handshakeCode) }
        } else {
            bottomSheet.inputLayout.error = validation.second as CharSequence?
        }
    }
}
