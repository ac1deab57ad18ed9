package app.callbacks

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * Result of the lab handover screen that Home starts: nothing to do, Home refreshes itself when
 * it resumes.
 */
object LoginResultCallbacks : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {}
}
