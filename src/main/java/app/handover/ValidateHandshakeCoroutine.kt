/*
 * Checks the handshake code against the same bag selection as validateHandshakeAndSubmitCoroutine,
 * but sends null for remarks and reasonId. On success it publishes the code it sent, not the
 * reply, through validatedCode; errors go to showError and onComplete sets requestFinished.
 */
package app.handover

import service.ApiCallback
import app.commonapi.CommonAPIManager
import com.peldevex.common.repo.api.request.ValidateHandshakeWithLabRequest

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
            ApiCallback<String> {
            override fun onSuccess(data: String) {
                val response = data
                // Uses LiveData.setValue, so this callback must arrive on the main thread.
                _validatedCode.value = handshakeCode
            }

            override fun onError(message: String?) {
                showError(message)
            }

            override fun onComplete() {
                requestFinished.value = null
            }
        }, null)

}
