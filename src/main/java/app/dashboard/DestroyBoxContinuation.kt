/*
 * Discards a master box by id through discardCyveRia and, on success, posts that id to messageData
 * rather than the reply. DestroyBoxContinuation runs destroyBox as a coroutine body.
 */
package app.dashboard

import app.commonapi.CommonAPIManager
import kotlinx.coroutines.CoroutineScope
import service.ApiCallback
import kotlin.coroutines.Continuation

suspend fun CcDashboardViewModel.destroyBox(boxId: String) {
    CommonAPIManager.instance.discardCyveRia(boxId, object : ApiCallback<Any> {
        override fun onComplete() { loadingIndicator.postValue(null) }
        override fun onSuccess(data: Any) { messageData.postValue(boxId) }
        override fun onError(message: String?) { showError(message) }
    })
}

/** The coroutine body that discards a master box. */
class DestroyBoxContinuation(
    private val boxId: String,
    private val viewModel: CcDashboardViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.destroyBox(boxId)
}
