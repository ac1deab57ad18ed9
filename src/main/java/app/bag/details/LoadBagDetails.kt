package app.bag.details

import com.peldevex.common.modules.bags.models.Bag
import callback.ApiCallback
import app.commonapi.CommonAPIManager

class LoadBagDetails(
    private val bagId: String,
    private val viewModel: BagDetailsViewModel
) {
     suspend operator fun invoke() {
        CommonAPIManager.getBag(
            bagId,
            object : ApiCallback<ArrayList<Bag>> {
                override fun onError(errorMessage: String) {
                    viewModel.baseLoading.k(false)
                }

                override fun onSuccess(data: ArrayList<Bag>) {
                    viewModel.baseLoading.k(false)
                    // An empty list leaves currentBag unchanged and posts nothing to
                    // bagLoadedLive. Otherwise only the first bag is used.
                    if (data.size > 0) {
                        viewModel.currentBag = data.get(0)
                        viewModel.bagLoadedLive.k(true)
                    }
                }

                override fun onComplete() {
                    viewModel.baseLoading.k(false)
                }
            }
        )
    }
}
