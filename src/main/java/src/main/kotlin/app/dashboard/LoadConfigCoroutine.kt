package app.dashboard

import app.commonapi.ApiCallback
import app.commonapi.CommonAPIManager
import app.core.EncryptedPrefs
import app.core.VisitSession
import com.peldevex.common.models.AppConfig

/**
 * Fetches the app config, stores it encrypted and updates the session copy.
 */
suspend fun CcDashboardViewModel.loadConfig() {
    CommonAPIManager.getConfig(object : ApiCallback {
        override fun onComplete() {
            finishLoading()
            loadingIndicator.value = null
        }

        override fun onSuccess(result: Any?) {
            val config = result as AppConfig
            // The config is stored encrypted first, then read back into the session, so both hold
            // the stored value.
            EncryptedPrefs.getInstance().putEncrypted("config", config)
            VisitSession.instance.appConfig = EncryptedPrefs.getInstance()
                .getEncrypted("config", AppConfig::class.java) as AppConfig?
            refreshStatus.value = null
        }

        override fun onError(error: String?) {
            errorMessage.value = error
        }
    })
}
