/*
 * Fetches pending activities for a provider through CommonAPIManager and merges the returned bags
 * into HandoverBagsViewModel. On success it first republishes the view model's current
 * notifications and bags, then appends the converted bags and publishes the list again. Both
 * onComplete and onError clear isLoading.
 */
package app.handover

import service.ApiCallback
import app.commonapi.CommonAPIManager
import bag.mapping.BagFactory
import com.peldevex.common.repo.api.response.PendingActivities
import kotlinx.coroutines.CoroutineScope

class PendingBagsTask(
    private val providerId: String,
    private val requireFinished: Boolean,
    private val viewModel: HandoverBagsViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The status code sent depends only on requireFinished: true sends CC and false sends FE.
        CommonAPIManager.getPendingActivities(
            providerId,
            if (requireFinished) "CC" else "FE",
            PendingBagsCallback(viewModel)
        )
    }

    private class PendingBagsCallback(
        private val viewModel: HandoverBagsViewModel
    ) : ApiCallback<PendingActivities?> {

        override fun onComplete() {
            viewModel.isLoading.value=false;
            viewModel.requestFinished.value = null;
        }

        override fun onSuccess(data: PendingActivities?) {
            // Publish the current notifications and bags
            viewModel.mutableNotificationItems.value = viewModel.pendingNotifications;
            viewModel.mutableBagList.value = viewModel.allBags

            viewModel.updateStatusText()
            viewModel.isLoading.value = false

            val pendingBags = data?.pendingBags

            // Append today's and other pending bags to the list
            if (pendingBags != null) {
                // Bags are appended to whatever allBags already holds, today's before others, and
                // a null list in either group adds nothing.
                viewModel.allBags.apply {
                    pendingBags.today?.forEach { add(BagFactory.fromBagTransaction(it)) }
                    pendingBags.others?.forEach { add(BagFactory.fromBagTransaction(it)) }
                }
            }

            // Publish the updated bag list
            viewModel.mutableBagList.value = viewModel.allBags
            // Runs after the list has been republished, so the button states take the appended
            // bags into account.
            viewModel.updateButtonStates()
        }

        override fun onError(message: String?) {
            viewModel.isLoading.value=false;
            viewModel.showError(message);
        }
    }
}
