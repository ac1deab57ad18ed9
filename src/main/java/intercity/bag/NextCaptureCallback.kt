package intercity.bag

/**
 * Runs once every box picture is uploaded: clears the loader and tells the summary screen to go
 * on to the lab handshake or the transport form.
 */
class NextCaptureCallback(private val viewModel: IntercityBagDetailsViewModel) : () -> Unit {
    override fun invoke() {
        viewModel._isFetching.postValue(false)
        viewModel._isLoading.postValue(true)
    }
}
