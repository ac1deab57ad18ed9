package app.handover

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Runs once uploadImages has sent the bag photos: validates the lab's handshake code with the
 * server (validateHandshakeCoroutine), which on success sets validatedCode and so opens the
 * lab-assistant name sheet; its submit sends the handover (validateHandshakeAndSubmitCoroutine)
 * with the name, the bags marked ready and their photos.
 */
class HandoverRequest(
    private val viewModel: HandoverBagsViewModel,
    private val handshakeCode: String
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch { viewModel.validateHandshakeCoroutine(handshakeCode) }
    }
}
