package rating.ui

import app.handover.BaseViewModel

/**
 * The rating dialog's view model: its scope runs SubmitRatingContinuation, and the base's error
 * and request-finished LiveData carry the result.
 */
class RatingViewModel : BaseViewModel()
