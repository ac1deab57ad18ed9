/*
 * Hands a caller-supplied list of boxes over to the lab: handshake converts each into a handshake
 * entry and sends them with no bag code, choosing the mode from isFirstLoad; on success the
 * callback posts the handshake code, not the response, as the bar code.
 */
package intercity.bag

import app.commonapi.CommonAPIManager
import com.peldevex.common.models.intercity.cyveria.Image
import com.peldevex.common.models.intercity.cyveria.CyveRiaId
import com.peldevex.common.models.intercity.cyveria.CyveriaHandshakeWithLab
import service.ApiCallback

class ValidateHandshakeCoroutine(
    private val boxes: ArrayList<CyveRiaId>,
    private val viewModel: IntercityBagDetailsViewModel,
    private val handshakeCode: String,

) {
    
    suspend fun handshake() {
        val boxIds: ArrayList<CyveriaHandshakeWithLab.CyveRiaId> = arrayListOf()
        boxes.forEach {
            val boxCode = it.master_box_id
            val imageUrl = it.image.url
            val imageName = it.image.name
            
            // Image takes the name before the URL.
            val image = Image(imageName, imageUrl)
            
            boxIds.add(CyveriaHandshakeWithLab.CyveRiaId(image, boxCode))
        }
        
        CommonAPIManager.instance
            .boxHandoverToLab(
                if (viewModel.isFirstLoad) "CC" else "FE",
                viewModel.boxCode,
                boxIds,
                handshakeCode,
                null,
                ValidateHandshakeCallback(viewModel, handshakeCode)
            )
    }
    
    class ValidateHandshakeCallback(
        private val viewModel: IntercityBagDetailsViewModel,
        private val handshakeCode: String,

    ) : ApiCallback<String> {
        override fun onSuccess(t: String) {
            // The response text t is discarded.
            viewModel._barCode.postValue(handshakeCode)
        }
        
        override fun onError(error: String?) {
            viewModel.showError(error)
        }
        
        override fun onComplete() {
            // Null is posted only as a finish signal; its value carries nothing.
            viewModel._finishedState.postValue(null)
        }
    }
}
