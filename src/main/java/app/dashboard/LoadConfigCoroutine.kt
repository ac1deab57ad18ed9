/*
 * Fetches the app configuration, saves it encrypted under "config", and puts it into the
 * VisitSession. LoadConfigCoroutine wraps loadConfig as a suspend function of a CoroutineScope so
 * it can be launched. Success also posts to refreshStatus, and failures go to errorMessage.
 */
package app.dashboard

import app.commonapi.CommonAPIManager
import app.core.EncryptedPrefs
import app.core.VisitSession
import com.peldevex.common.models.AppConfig
import kotlinx.coroutines.CoroutineScope
import service.ApiCallback
import kotlin.coroutines.Continuation

suspend fun CcDashboardViewModel.loadConfig() {
    CommonAPIManager.instance.getConfig(object : ApiCallback<AppConfig> {
        override fun onComplete() {
            finishLoading()
            loadingIndicator.postValue(null)
        }

        override fun onSuccess(result: AppConfig) {
            val config = result as AppConfig
            EncryptedPrefs.instance.putEncrypted("config", config)
            // The session gets the copy read back from encrypted storage rather than the object
            // just received, so it matches what was saved.
            VisitSession.instance.appConfig = EncryptedPrefs.instance
                .getEncrypted("config", AppConfig::class.java) as AppConfig?
            refreshStatus.postValue(null)
        }

        override fun onError(error: String?) {
            // Unlike the other loads, the error goes to errorMessage and not errorState.
            errorMessage.postValue(error)
        }
    })
}

/** The coroutine body that loads the app configuration after the visits. */
class LoadConfigCoroutine(
    private val viewModel: CcDashboardViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadConfig()
}
