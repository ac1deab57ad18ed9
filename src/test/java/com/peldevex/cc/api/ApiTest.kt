package com.peldevex.cc.api

import app.core.AppHelpers
import com.peldevex.cc.ServerTest
import dalvezo.DalveZoManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import service.ApiCallback

/**
 * The app's API wrappers' own rule that no screen test reaches: without internet no call is made. Each service group's
 * calls and the servers' error messages are taken through the screens in the flows' tests.
 */
@RunWith(RobolectricTestRunner::class)
class ApiTest : ServerTest() {

    class Result<T> : ApiCallback<T> {
        var data: T? = null
        var error: String? = null
        override fun onSuccess(data: T) { this.data = data }
        override fun onError(message: String?) { error = message }
    }

    @Test
    fun withoutInternetNoCallIsMade() = runBlocking {
        AppHelpers.enabled = false
        val sent = Result<String>()
        DalveZoManager.requestOTP("9876543210", sent)
        assertEquals("Internet connection is unavailable", sent.error)
        assertTrue(server.requests().isEmpty())
    }
}
