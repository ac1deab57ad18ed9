package app.handover

/**
 * The view model that BaseActivity holds for every screen; each screen keeps its own view model
 * besides it.
 */
class HandoverViewModel : BaseViewModel()
