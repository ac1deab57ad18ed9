/*
 * Hands the view model's boxes over to the lab: submit rebuilds each cyveRiaIds entry as a
 * handshake entry and sends them with the box, bag and handshake codes, and
 * ValidateBoxSubmitCallback posts the API's outcome back to the view model.
 */
package intercity.bag

import app.commonapi.CommonAPIManager
import com.peldevex.common.models.intercity.cyveria.Image
import com.peldevex.common.models.intercity.cyveria.CyveriaHandshakeWithLab
import service.ApiCallback

/**
 * Implementing the suspend function type lets an instance be passed straight to a coroutine
 * builder; the scope argument is unused.
 */
class ValidateBoxHandshakeSubmit(
    private val viewModel: IntercityBagDetailsViewModel,
    private val handshakeCode: String,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = submit()
    
    suspend fun submit() {
        // An empty cyveRiaIds still sends the request, with an empty list.
        val boxIds: ArrayList<CyveriaHandshakeWithLab.CyveRiaId> = arrayListOf()
        viewModel.cyveRiaIds.forEach {
            val boxCode = it.master_box_id
            val imageUrl = it.image.url
            val imageName = it.image.name
            
            val image = Image(imageName, imageUrl)
            
            boxIds.add(CyveriaHandshakeWithLab.CyveRiaId(image, boxCode))
        }
        
        CommonAPIManager.instance
            .boxHandoverToLab(
                "FE",
                viewModel.boxCode,
                boxIds,
                handshakeCode,
                viewModel.bagCode,
                ValidateBoxSubmitCallback(viewModel)
            )
    }
    
    class ValidateBoxSubmitCallback(private val viewModel: IntercityBagDetailsViewModel) :
        ApiCallback<String> {
        override fun onSuccess(t: String) {
            // postValue, not setValue, so this may run off the main thread.
            viewModel._scanMessage.postValue(t)
        }
        
        override fun onError(error: String?) {
            viewModel.showError(error)
        }
        
        override fun onComplete() {
            viewModel._finishedState.postValue(null)
        }
    }
}
