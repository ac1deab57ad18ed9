package app.handover

import app.callbacks.ApiCallback
import app.commonapi.CommonAPIManager
import com.peldevex.common.repo.api.request.ValidateHandshakeWithLabRequest

/**
 * Sends only bags with status 1, each with its Document, or null if none is recorded. No remarks
 * or reason are sent. On success the code goes to validatedCode.
 */
suspend fun HandoverBagsViewModel.validateHandshakeCoroutine(handshakeCode: String) {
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
        null,
        object :
            ApiCallback {
            override fun onSuccess(data: Any?) {
                val response = data as String
                _validatedCode.value = handshakeCode
            }

            override fun onError(error: String?) {
                showError(error)
            }

            override fun onComplete() {
                progress.value = null
            }
        }, null)

}
