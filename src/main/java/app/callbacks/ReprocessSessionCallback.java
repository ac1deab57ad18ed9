/*
 * Session state callback that, once a capture session is configured, creates an ImageWriter on the
 * session's input surface and stores it on the owning reprocessing session.
 */
package app.callbacks;

import android.hardware.camera2.CameraCaptureSession;
import android.media.ImageWriter;
import android.view.Surface;

public final class ReprocessSessionCallback extends CameraCaptureSession.StateCallback {
    public final ReprocessingSession owner;

    @Override // android.hardware.camera2.CameraCaptureSession.StateCallback
    public final void onConfigured(CameraCaptureSession cameraCaptureSession) {
        Surface inputSurface = cameraCaptureSession.getInputSurface();
        // getInputSurface returns null for sessions not created as reprocessable, and then no
        // writer is made; the writer holds at most one image.
        if (inputSurface != null) {
            this.owner.imageWriter = ImageWriter.newInstance(inputSurface, 1);
        }
    }

    public ReprocessSessionCallback(ReprocessingSession reprocessingSession) {
        this.owner = reprocessingSession;
    }

    @Override // android.hardware.camera2.CameraCaptureSession.StateCallback
    public final void onConfigureFailed(CameraCaptureSession cameraCaptureSession) {
    }
}
