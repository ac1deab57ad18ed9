package app.cyveria.coroutines

import app.commonapi.CommonAPIManager
import app.core.VisitSession
import com.peldevex.common.repo.api.request.CyveRiaImage
import com.peldevex.common.repo.api.request.CyveRiaRequest
import java.util.Objects

suspend fun CreateCyveRiaViewModel.createCyveRiaCoroutine(
    cyveRiaId: String,
    frontImage: String,
    backImage: String,
) {


    // Without the warehouse code flag the ids are sent as "null".
    var vcode: String? = null
    if (useWarehouseCode) {
        vcode = VisitSession.getInstance().loginResponse?.warehouse_code.toString()
    } else {
        // This path still needs a session, and fails with NullPointerException when there is none.
        Objects.requireNonNull(VisitSession.getInstance())
    }
    // lab_id and centerId always carry the same value. source tells which path built the request.
    val req = CyveRiaRequest(
        bags = cyveRiaBags,
        lab_id = vcode.toString(),
        cyveRiaId = cyveRiaId,
        source = if (useWarehouseCode) "CC" else "FE",
        images = CyveRiaImage(frontImage, backImage),
        centerId = vcode.toString()
    )
    // The request goes to the callback so that success can publish exactly what was sent.
    CommonAPIManager.getInstance().createCyveRia(req, CreateCyveRiaCallback(this, req))
}
