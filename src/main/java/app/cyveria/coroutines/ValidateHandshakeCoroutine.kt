/*
 * Builds a handshake validation request for a master id, typed "CC", and sends it with
 * ValidateCallback handling the result.
 */
package app.cyveria.coroutines

import app.commonapi.CommonAPIManager
import app.core.VisitSession
import com.peldevex.common.models.intercity.cyveria.ValidateCyveRiaRequest

suspend fun HandoverViewModel.validateHandshakeCoroutine(
    masterId: String, callback: HandoverViewModel
) {
    // A missing login response becomes the text "null" through toString rather than failing.
    val vcode = VisitSession.getInstance().loginResponse?.warehouse_code.toString()
    val req = ValidateCyveRiaRequest(0, masterId, vcode, "CC", false)
    CommonAPIManager.instance.validateCyveRiaHandshake(req, ValidateCallback(callback))
}
