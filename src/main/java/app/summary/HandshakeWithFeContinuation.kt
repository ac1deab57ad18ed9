/*
 * Builds the handshake request from SummaryViewModel state and sends it through CommonAPIManager;
 * HandshakeCallback handles the result.
 */
package app.summary

import app.commonapi.CommonAPIManager
import app.core.VisitSession
import kotlinx.coroutines.CoroutineScope

// Sends the handshake; CC logins pass their warehouse code, FE logins pass "null".
class HandshakeWithFeContinuation(private val viewModel: SummaryViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.handshakeWithFe()
}

suspend fun SummaryViewModel.handshakeWithFe() {
    // A missing visitId is sent as an empty string.
    var fe = this.visitId ?: ""
    var cashLimit = this.pendingCount
    var ledgerCode = ""
    // isFirstLoad chooses both values. When it is true, the type is "CC" and the warehouse code is
    // sent, or "" if there is no login response. When it is false, the type is "FE" and the
    // literal string "null" is sent.
    val handshakeTypeCode = if (this.isFirstLoad) "CC" else "FE"

    if (this.isFirstLoad) {
        ledgerCode = VisitSession.instance.loginResponse?.warehouse_code ?: ""
    } else {
        ledgerCode = "null"
    }

    CommonAPIManager.instance.validateHandshake(
        fe,
        cashLimit,
        ledgerCode,
        handshakeTypeCode,
        false,
        null, null, HandshakeCallback(this)
    )
}
