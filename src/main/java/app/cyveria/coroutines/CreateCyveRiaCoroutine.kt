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
    // created_by_id and warehouse_code always carry the same value. created_by_type tells which
    // path built the request.
    val req = CyveRiaRequest(
        bags = cyveRiaBags,
        created_by_id = vcode.toString(),
        barcode_id = cyveRiaId,
        created_by_type = if (useWarehouseCode) "CC" else "FE",
        image = CyveRiaImage(frontImage, backImage),
        warehouse_code = vcode.toString()
    )
    // The request goes to the callback so that success can publish exactly what was sent.
    CommonAPIManager.instance.createCyveRia(req, CreateCyveRiaCallback(this, req))
}
