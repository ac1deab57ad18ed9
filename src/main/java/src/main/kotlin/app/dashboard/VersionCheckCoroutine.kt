package app.dashboard

import app.commonapi.ApiCallback
import app.commonapi.CommonAPIManager
import com.peldevex.AppVersionModel

suspend fun CcDashboardViewModel.versionCheck() {
    CommonAPIManager.getVersionCheck(object : ApiCallback {
        override fun onComplete() {
            loadingIndicator.value = null
        }

        override fun onSuccess(result: Any?) {
            val model = result as AppVersionModel
            appVersion.value = model
        }

        override fun onError(error: String?) {
            // Failures go to updateStatus, which keeps version-check errors apart from other
            // errors.
            updateStatus.value = error
        }
    })
}
