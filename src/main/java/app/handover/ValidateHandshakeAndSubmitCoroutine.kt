package app.handover

import app.callbacks.ApiCallback
import app.commonapi.CommonAPIManager
import com.peldevex.common.repo.api.request.ValidateHandshakeWithLabRequest

/**
 * Selects bags as validateHandshakeCoroutine does, but also sends remarks and reasonId. The
 * server's string reply goes to handshakeError, not validatedCode.
 */
suspend fun HandoverBagsViewModel.validateHandshakeAndSubmitCoroutine(handshakeCode: String) {
    val bagObjects = ArrayList<ValidateHandshakeWithLabRequest.BagObject>()
    allBags.forEach { bag ->
        if (bag.status == 1) {
            bagObjects.add(ValidateHandshakeWithLabRequest.BagObject(bag.bagId, documentsByBagId[bag.bagId]))
        }
    }
    CommonAPIManager.validateHandshakeWithLab(
        if (isCcUser) "CC" else "FE",
        sessionId,
        "LAB",
        handshakeCode,
        bagObjects,
        remarks,
        object :
            ApiCallback {
            override fun onSuccess(data: Any?) {
                val result = data as String
                _handshakeError.value = result
            }

            override fun onError(error: String?) {
                showError(error)
            }

            override fun onComplete() {
                progress.value = null
            }
        },reasonId)

}
