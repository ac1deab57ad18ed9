/*
 * Fetches a bag by id through CommonAPIManager.getBag, makes the first returned bag the view
 * model's currentBag and signals this through bagLoaded. The loading flag is cleared on error,
 * success and completion alike.
 */
package app.bag.details

import com.peldevex.common.modules.bags.models.Bag
import service.ApiCallback
import kotlinx.coroutines.CoroutineScope
import app.commonapi.CommonAPIManager

class LoadBagDetails(
    private val bagId: String,
    private val viewModel: BagDetailsViewModel
) : suspend (CoroutineScope) -> Unit {
     override suspend operator fun invoke(scope: CoroutineScope) {
        CommonAPIManager.instance.getBag(
            bagId,
            object : ApiCallback<ArrayList<Bag>> {
                override fun onError(errorMessage: String?) {
                    viewModel.loadingLive.postValue(false)
                }

                override fun onSuccess(data: ArrayList<Bag>) {
                    viewModel.loadingLive.postValue(false)
                    // An empty result leaves currentBag unchanged and posts nothing to bagLoaded;
                    // errors are not passed to showError.
                    if (data.size > 0) {
                        viewModel.currentBag = data.get(0)
                        viewModel.bagLoadedLive.postValue(true)
                    }
                }

                override fun onComplete() {
                    viewModel.loadingLive.postValue(false)
                }
            }
        )
    }
}
