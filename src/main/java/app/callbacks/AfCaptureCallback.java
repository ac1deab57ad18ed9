/*
 * Capture listener that waits for a result whose AF mode and timestamp match the values it was
 * built with, then resolves the controller's pending autofocus completer once.
 */
package app.callbacks;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import concurrent.ActionRegistry;

public final class AfCaptureCallback implements SessionProcessor.CaptureListener {
    public final int afMode;
    public final Camera2Controller owner;
    public final long timestampNs;

    /**
     * Returns false for any non-matching result; on a match it completes afCompleter with null and
     * clears it, so later matches return true without completing anything.
     */
    @Override
    public final boolean matches(TotalCaptureResult totalCaptureResult) {
        Camera2Controller camera2Controller = this.owner;
        int i = this.afMode;
        long j = this.timestampNs;
        if (totalCaptureResult.get(CaptureResult.CONTROL_AF_MODE).intValue() != i || !SessionProcessor.isTimestampMatched(totalCaptureResult, j)) {
            return false;
        }
        ActionRegistry.ActionEntry<Void> completer = camera2Controller.afCompleter;
        if (completer != null) {
            completer.complete(null);
            camera2Controller.afCompleter = null;
            return true;
        }
        return true;
    }

    public AfCaptureCallback(Camera2Controller camera2Controller, int i, long j) {
        this.owner = camera2Controller;
        this.afMode = i;
        this.timestampNs = j;
    }
}
