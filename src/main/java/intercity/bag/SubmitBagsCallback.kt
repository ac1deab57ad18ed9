package intercity.bag

/** Runs once the boxes are submitted: clears the loader and lets the screen close. */
class SubmitBagsCallback(private val viewModel: IntercityBagDetailsViewModel) : () -> Unit {
    override fun invoke() {
        viewModel._isFetching.postValue(false)
        viewModel.closeEvent.postValue(null)
    }
}
