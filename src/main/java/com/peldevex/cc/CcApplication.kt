/*
 * Sets up process-wide state at app start: an AES key for EncryptedPrefs, the context for
 * DalveZoManager, a network request watched by NetworkStateCallback, removal of a cached samples
 * directory, and restoring a saved login into VisitSession. The saved login is read through
 * EncryptedPrefs, so the prefs must be initialised first, and DalveZoManager clients are created
 * only when that login carries a token. databaseLazy builds the shared CcDatabase on first use and
 * hands out its sample DAO.
 */
package com.peldevex.cc

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import app.core.EncryptedPrefs
import app.core.FileUtils
import app.core.NetworkStateCallback
import app.core.VisitSession
import app.main.MainApplication
import dalvezo.DalveZoManager
import com.peldevex.cc.repo.db.CcDatabase
import com.peldevex.common.repo.api.response.cc.CcLoginResponse
import javax.crypto.spec.SecretKeySpec

class CcApplication : MainApplication() {
    override fun onCreate() {
        super.onCreate()
        val algo = "AES"
        // The key is the raw bytes of the string. AES ciphers accept only 16, 24 or 32 byte keys,
        // so a string of another length fails when a cipher is initialised with it.
        val secretKey: SecretKeySpec =
            SecretKeySpec("YOUR_16_BYTE_KEY".toByteArray(), algo)
        // This must run before the getEncrypted call below, which reads through these same prefs.
        EncryptedPrefs.init(applicationContext, secretKey)
        DalveZoManager.context = MainApplication.feapplicationcontext
        // The request needs internet capability and accepts either Wi-Fi or cellular transport,
        // and the callback receives the state changes for a matching network.
        val builder = NetworkRequest.Builder()
        builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        builder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        val networkRequest: NetworkRequest = builder.build()
        val cm = getSystemService(ConnectivityManager::class.java)
        cm.requestNetwork(networkRequest, NetworkStateCallback())

        // delete the samples directory in the cache
        FileUtils.apply {
            deleteDirectory(createTestSamplesDir(cacheDir))
        }

        VisitSession.instance.apply {
            val encryptedPrefs = EncryptedPrefs.instance
            // When this yields no login or a login without a token, the let below is skipped and
            // no DalveZoManager clients are created.
            loginResponse = encryptedPrefs.getEncrypted("CC_USER", CcLoginResponse::class.java)
            loginResponse?.token?.let {
                DalveZoManager.initClients(it)
            }
        }
    }

    /**
     * Kotlin's lazy runs this block once in its default synchronized mode. The database is built
     * only if no instance exists yet, and later reads return the cached DAO.
     */
    val databaseLazy by lazy {
        val companion = CcDatabase.Companion
        if (CcDatabase.instance == null) {
            synchronized(companion) {
                CcDatabase.instance = companion.buildDatabase(this@CcApplication)
            }
        }
        CcDatabase.instance!!.sampleDao()
    }

}
