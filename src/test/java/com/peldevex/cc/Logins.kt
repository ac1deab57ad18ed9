package com.peldevex.cc

import app.core.EncryptedPrefs
import app.core.VisitSession
import com.peldevex.common.repo.api.response.cc.CcLoginResponse
import dalvezo.DalveZoManager
import kotlinx.coroutines.runBlocking
import service.ApiCallback

/** Test helper: logs a user in through the app's own wrapper and saves the login where the app keeps it. */
object Logins {
    @JvmStatic
    fun saveLogin(username: String, password: String): CcLoginResponse = runBlocking {
        var user: CcLoginResponse? = null
        var error: String? = null
        DalveZoManager.loginWithUsername(username, password, object : ApiCallback<CcLoginResponse> {
            override fun onSuccess(data: CcLoginResponse) { user = data }
            override fun onError(message: String?) { error = message }
        })
        val login = user ?: throw AssertionError("login failed: $error")
        EncryptedPrefs.getInstance().putEncrypted("CC_USER", login)
        VisitSession.instance.loginResponse = login
        // What the login (or splash) screen's BaseActivity.onPause leaves behind: the session with the login, which
        // the next screen's BaseActivity.onCreate restores.
        EncryptedPrefs.getInstance().putEncrypted("SAVE", VisitSession.instance)
        DalveZoManager.initClients(login.token)
        login
    }
}
