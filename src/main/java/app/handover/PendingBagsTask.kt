package app.handover

import app.api.ApiCallback
import app.commonapi.CommonAPIManager
import bag.mapping.BagFactory
import com.peldevex.common.repo.api.response.PendingActivities

class PendingBagsTask(
    private val providerId: String,
    private val requireFinished: Boolean,
    private val viewModel: HandoverBagsViewModel
) {
    /**
     * requireFinished selects the "CC" filter; otherwise "FE" is sent.
     */
    suspend fun execute() {
        CommonAPIManager.getPendingActivities(
            providerId,
            if (requireFinished) "CC" else "FE",
            PendingBagsCallback(viewModel)
        )
    }

    private class PendingBagsCallback(
        private val viewModel: HandoverBagsViewModel
    ) : ApiCallback<PendingActivities> {

        override fun onComplete() {
            viewModel.mutableLoading.value=false;
            viewModel.mutableError.value=null;
        }

        /**
         * The current list is published before the response is merged. The same list object is
         * then appended to and published again.
         */
        override fun success(response: PendingActivities) {
            // Publish the current notifications and bags
            viewModel.mutableNotificationItems.value = viewModel.notifications;
            viewModel.mutableBagList.value = viewModel.currentBags

            viewModel.updateStatusText()
            viewModel.mutableLoading.value = false

            val pendingBags = response.pendingBags

            // Append today's and other pending bags to the list
            if (pendingBags != null) {
                // Items are appended without clearing, so repeated calls accumulate bags. Today's
                // bags come before others, and a null group is skipped.
                viewModel.currentBags.apply {
                    pendingBags.today?.forEach { add(BagFactory.fromBagTransaction(it)) }
                    pendingBags.others?.forEach { add(BagFactory.fromBagTransaction(it)) }
                }
            }

            // Publish the updated bag list
            viewModel.mutableBagList.value = viewModel.currentBags
            viewModel.updateButtonStates()
        }

        /**
         * Loading is also cleared here because the error path shows its message instead of
         * clearing it.
         */
        override fun onError(message: String?) {
            viewModel.mutableLoading.value=false;
            viewModel.showError(message);
        }
    }
}
