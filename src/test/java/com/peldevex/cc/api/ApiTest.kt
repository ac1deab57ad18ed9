package com.peldevex.cc.api

import android.content.Intent
import app.commonapi.CommonAPIManager
import app.core.AppHelpers
import com.peldevex.cc.ServerTest
import com.peldevex.common.models.intercity.cyveria.MasterDataDetailsRequest
import com.peldevex.common.repo.api.response.assests.AssestsRequest
import com.peldevex.common.repo.api.response.cc.CcLoginResponse
import dalvezo.DalveZoManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import service.ApiCallback

/** Issue 3: each service group through the app's own wrappers against the stand-in, and the wrappers' error paths. */
@RunWith(RobolectricTestRunner::class)
class ApiTest : ServerTest() {

    class Result<T> : ApiCallback<T> {
        var data: T? = null
        var error: String? = null
        var authFailed = false
        override fun onSuccess(data: T) { this.data = data }
        override fun onError(message: String?) { error = message }
        override fun onAuthenticationFailed() { authFailed = true }
    }

    private fun login(): CcLoginResponse = runBlocking {
        val sent = Result<String>()
        DalveZoManager.requestOTP("9876543210", sent)
        assertNotNull(sent.error, sent.data)
        val login = Result<CcLoginResponse>()
        DalveZoManager.loginWithMobileNum("9876543210", server.otpFor("9876543210"), login)
        val user = login.data!!
        DalveZoManager.initClients(user.token)
        user
    }

    @Test
    fun authGroupLogsInSavesTheTokenAndLogsOut() = runBlocking {
        val user = login()
        assertEquals("WH001", user.warehouse_code)
        val saved = Result<Any>()
        DalveZoManager.saveToken(saved)
        assertNull(saved.error)
        val out = Result<String>()
        DalveZoManager.logoutUser(out)
        assertNotNull(out.data)
        val after = Result<Any?>()
        CommonAPIManager.getConfig(after as ApiCallback<com.peldevex.common.models.AppConfig>)
        assertTrue(after.authFailed || after.error != null)
    }

    @Test
    fun handshakeGroupServesConfigAndVisits() = runBlocking {
        login()
        val config = Result<com.peldevex.common.models.AppConfig>()
        CommonAPIManager.getConfig(config)
        assertEquals(5, config.data!!.ratingoption!!.size)
        val visits = Result<com.peldevex.common.models.fe.VisitModelResponse?>()
        CommonAPIManager.getVisits(null, null, null, arrayListOf(), arrayListOf(), "WH001", 1, 20, visits)
        assertTrue(visits.data!!.toString(), visits.error == null)
    }

    @Test
    fun bagGroupGetsASeededBag() = runBlocking {
        login()
        val bags = Result<ArrayList<com.peldevex.common.modules.bags.models.Bag>>()
        CommonAPIManager.getBag("LP000000000001", bags)
        assertEquals("LP000000000001", bags.data!![0].bagId)
    }

    @Test
    fun masterBoxGroupListsAssets() = runBlocking {
        login()
        val assets = Result<com.peldevex.common.repo.api.response.assests.AssestsResponse?>()
        CommonAPIManager.getAssetItemsList(AssestsRequest(createdById = "WH001", createdByType = "CC"), assets)
        assertNull(assets.error)
        assertNotNull(assets.data)
    }

    @Test
    fun superAdminGroupCountsUnreadNotifications() = runBlocking {
        login()
        val count = Result<com.peldevex.common.models.profile.NotificationCount?>()
        CommonAPIManager.getNotificationCount("WH001", "CC", count)
        assertTrue(count.data!!.count > 0)
    }

    @Test
    fun shipmentGroupAnswersDashboardDetails() = runBlocking {
        login()
        val details = Result<com.peldevex.common.models.intercity.cyveria.MasterDataDetailsResponse?>()
        CommonAPIManager.getDashboardDetailedView(MasterDataDetailsRequest(feId = 12, filter = 1), details)
        assertNull(details.error)
    }

    @Test
    fun withoutInternetNoCallIsMade() = runBlocking {
        AppHelpers.enabled = false
        val sent = Result<String>()
        DalveZoManager.requestOTP("9876543210", sent)
        assertEquals("Internet connection is unavailable", sent.error)
        assertTrue(server.requests().isEmpty())
    }

    @Test
    fun anHttpErrorPassesTheServersMessage() = runBlocking {
        DalveZoManager.requestOTP("9876543210", Result())
        val login = Result<CcLoginResponse>()
        DalveZoManager.loginWithMobileNum("9876543210", "0000".takeIf { it != server.otpFor("9876543210") } ?: "1111", login)
        assertNull(login.data)
        assertNotNull(login.error)
    }

    @Test
    fun aSessionTakenOverBroadcastsTheForcedLogout() = runBlocking {
        login()
        server.loginElsewhere("cc.north")
        CommonAPIManager.getConfig(Result())
        val sent = shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents.map(Intent::getAction)
        assertTrue(sent.toString(), sent.contains("com.peldevex.FORCE_LOGOUT"))
    }
}
