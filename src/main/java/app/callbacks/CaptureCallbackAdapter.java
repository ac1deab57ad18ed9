/*
 * Turns session controller events into outcomes of a held action entry: a close fails it with a
 * ClosedError, a completed capture completes it with the result, and a failure fails it with a
 * generic session error.
 */
package app.callbacks;

import base.CameraErrors;
import camera.CaptureResult;
import camera.SessionController;
import camera.SessionErrors;
import concurrent.ActionRegistry;
import app.core.AppHelpers;

public final class CaptureCallbackAdapter extends SessionController {
    public final ActionRegistry.ActionEntry completer;

    public CaptureCallbackAdapter() {
        this.completer = null;
    }

    /**
     * Each handler does nothing when no entry is held.
     */
    @Override
    public final void onClosed() {
        ActionRegistry.ActionEntry actionEntry = this.completer;
        if (actionEntry != null) {
            actionEntry.fail(new CameraErrors.ClosedError("Camera is closed"));
        }
    }

    @Override
    public final void onCaptureCompleted(CaptureResult captureResult) {
        ActionRegistry.ActionEntry actionEntry = this.completer;
        if (actionEntry != null) {
            actionEntry.complete(captureResult);
        }
    }

    /**
     * The tag bundle argument is not included in the error.
     */
    @Override
    public final void onFailed(AppHelpers tagBundle) {
        ActionRegistry.ActionEntry actionEntry = this.completer;
        if (actionEntry != null) {
            actionEntry.fail(new SessionErrors.Generic());
        }
    }
}
