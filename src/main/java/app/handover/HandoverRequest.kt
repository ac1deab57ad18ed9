package app.handover

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Runs once uploadImages has sent the bag photos: validates the lab's handshake code with the
 * bags marked ready (their photos included); the answer goes to validatedCode.
 */
class HandoverRequest(
    private val viewModel: HandoverBagsViewModel,
    private val handshakeCode: String
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch { viewModel.validateHandshakeCoroutine(handshakeCode) }
    }
}
