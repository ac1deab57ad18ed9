package app.cyveria.coroutines

import callback.ApiCallback
import com.peldevex.common.repo.api.request.CyveRiaRequest

class CreateCyveRiaCallback(
    private val viewModel: CreateCyveRiaViewModel,
    private val req: CyveRiaRequest
) : ApiCallback<Any> {
    override fun onSuccess(t: Any) {
        // submitting is cleared on every outcome before the result is published.
        viewModel.submitting.value = false
        viewModel.cyveRiaCreated.value = req

    }

    override fun onError(errorMessage: String) {
        viewModel.submitting.value = false
        viewModel.showError(errorMessage)
    }


    override fun onComplete() {
        viewModel.submitting.value = false
        // createResult is reset once the call finishes, whichever branch ran.
        viewModel.createResult.value = null
    }

}
