package app.handover

/**
 * Runs once uploadImages has sent the bag photos: hands the lab's handshake code on to
 * validatedCode, which opens the lab-assistant name sheet; its submit sends the handover
 * (validateHandshakeAndSubmitCoroutine) with the name, the bags marked ready and their photos.
 */
class HandoverRequest(
    private val viewModel: HandoverBagsViewModel,
    private val handshakeCode: String
) : () -> Unit {
    override fun invoke() {
        viewModel._validatedCode.value = handshakeCode
    }
}
