package app.core

import com.peldevex.common.models.AppConfig

/**
 * Hands screens the app configuration that Home loaded and keeps in the session.
 */
class AppConfigManager private constructor() {
    val appConfig: AppConfig?
        get() = VisitSession.instance?.appConfig

    companion object {
        val instance = AppConfigManager()
    }
}
