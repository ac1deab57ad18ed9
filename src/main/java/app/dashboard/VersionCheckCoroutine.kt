/*
 * Fetches app version details and posts them to appVersion, while a failure's message goes to
 * updateStatus. VersionCheckCoroutine runs versionCheck as a suspend function of a CoroutineScope.
 */
package app.dashboard

import app.commonapi.CommonAPIManager
import com.peldevex.AppVersionModel
import kotlinx.coroutines.CoroutineScope
import service.ApiCallback
import kotlin.coroutines.Continuation

suspend fun CcDashboardViewModel.versionCheck() {
    CommonAPIManager.instance.getVersionCheck(object : ApiCallback<AppVersionModel?> {
        override fun onComplete() {
            // Only the indicator is cleared here, and finishLoading isn't called, unlike
            // loadConfig.
            loadingIndicator.postValue(null)
        }

        override fun onSuccess(result: AppVersionModel?) {
            val model = result as AppVersionModel
            appVersion.postValue(model)
        }

        override fun onError(error: String?) {
            // The version check reports errors through updateStatus, not errorState.
            updateStatus.postValue(error)
        }
    })
}

/** The coroutine body that checks whether this app version is still accepted. */
class VersionCheckCoroutine(
    private val viewModel: CcDashboardViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.versionCheck()
}
