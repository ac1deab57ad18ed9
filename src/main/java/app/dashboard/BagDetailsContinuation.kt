package app.dashboard

import app.commonapi.CommonAPIManager
import app.network.ApiCallback
import com.peldevex.common.modules.bags.models.Bag

suspend fun CcDashboardViewModel.getBagDetails(bagId: String) {
    CommonAPIManager.getBag(bagId, object : ApiCallback<Any> {
        override fun onComplete() { hideLoading(); loading.value = null }
        override fun onSuccess(data: Any) {
            val bags = data as ArrayList<*>
            var errorMessage: String? = null
            // Only the first returned bag is examined.
            if (bags.size > 0) {
                val bag = bags[0] as Bag
                // An exact status match blocks selection. Any other status, including null,
                // selects the bag.
                if (bag.bagStatus == "Handed over at lab") errorMessage = "Bag already handed over to lab. "
                else if (bag.bagStatus == "Handed over at hub") errorMessage = "Bag already handed over to hub. "
                else if (bag.bagStatus == "Deleted") errorMessage = "Bag already discarded "
                else selectedBag.value = bag
            } else { errorMessage = "Bag not found" }
            // selectedBag stays unchanged whenever an error is shown.
            if (errorMessage != null) showError(errorMessage)
        }
        override fun onError(message: String) { showError(message) }
    })
}
