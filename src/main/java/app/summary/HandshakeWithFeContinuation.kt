package app.summary

import app.commonapi.CommonAPIManager
import app.core.VisitSession

// Sends the handshake; CC logins pass their warehouse code, FE logins pass "null".
suspend fun SummaryViewModel.handshakeWithFe() {
    var fe = this.searchQuery ?: ""
    var cashLimit = this.pendingCount
    var ledgerCode = ""
    val handshakeTypeCode = if (this.isFirstLoad) "CC" else "FE"

    if (this.isFirstLoad) {
        // A missing login response or warehouse code sends an empty string.
        ledgerCode = VisitSession.instance.loginResponse?.warehouse_code ?: ""
    } else {
        // FE sends the four-character text "null", not a Kotlin null.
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
