package app.cyveria.coroutines

import service.ApiCallback
import com.peldevex.common.repo.api.request.CyveRiaRequest

class CreateCyveRiaCallback(
    private val viewModel: CreateCyveRiaViewModel,
    private val req: CyveRiaRequest
) : ApiCallback<Any> {
    override fun onSuccess(t: Any) {
        // loadingState is cleared on every outcome before the result is published.
        viewModel.loadingState.postValue(false)
        viewModel._cyveRiaRequest.postValue(req)

    }

    override fun onError(errorMessage: String?) {
        viewModel.loadingState.postValue(false)
        viewModel.showError(errorMessage)
    }


    override fun onComplete() {
        viewModel.loadingState.postValue(false)
        // _finishedState is reset once the call finishes, whichever branch ran.
        viewModel._finishedState.postValue(null)
    }

}
