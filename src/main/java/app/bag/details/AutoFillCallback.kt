/*
 * Applies the autofill location reply to IntercityViewModel. Every outcome clears the loading
 * flag. Success stores and publishes the location, and errors go to showError.
 */
package app.bag.details

import service.ApiCallback
import com.peldevex.common.repo.api.response.cyveria.CyveRiaLocationDetailsResponse

class AutoFillCallback(private val viewModel: IntercityViewModel) : ApiCallback<CyveRiaLocationDetailsResponse> {
    override fun onSuccess(t: CyveRiaLocationDetailsResponse) {
        viewModel.loadingLive.value = false

        // Each missing field becomes the literal text "null", so the published response carries no
        // null fields.
        val response = CyveRiaLocationDetailsResponse(
            center_city = t.center_city ?: "null",
            lab_city = t.lab_city ?: "null",
            lab_code = t.lab_code ?: "null",
            lab_name = t.lab_name ?: "null"
        )

        // The location is kept as a plain field for direct reads and also pushed to LiveData for
        // observers.
        viewModel.cyveRiaLocation = response
        viewModel.cyveRiaLocationData.value = response
    }

    override fun onError(error: String?) {
        viewModel.loadingLive.value = false
        viewModel.showError(error)
    }

    override fun onComplete() {
        viewModel.loadingLive.value = false
        viewModel.errorLive.value = null
    }
}
