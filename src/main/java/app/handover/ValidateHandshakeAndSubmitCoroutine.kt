/*
 * Sends the handshake code with every bag of status 1 and its document (null when documentsByBagId
 * has none), along with remarks and reasonId. The server's reply string is published through
 * handshakeError. The role sent is "CC" or "FE" by isCcUser; errors go to showError and onComplete
 * sets requestFinished.
 */
package app.handover

import service.ApiCallback
import app.commonapi.CommonAPIManager
import com.peldevex.common.repo.api.request.ValidateHandshakeWithLabRequest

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
            ApiCallback<String> {
            override fun onSuccess(data: String) {
                val result = data
                // Uses LiveData.setValue, so this callback must arrive on the main thread.
                _handshakeError.value = result
            }

            override fun onError(message: String?) {
                showError(message)
            }

            override fun onComplete() {
                requestFinished.value = null
            }
        },reasonId)

}
