// Stand-in for a library internal under the name that app/callbacks/ReprocessSessionCallback.java uses;
// only the member it sets; not run.
// app.callbacks.ReprocessingSession stands for camera-camera2's ZslControlImpl (its reprocessing ImageWriter).
package app.callbacks;

import android.media.ImageWriter;

public final class ReprocessingSession {
    public ImageWriter imageWriter;
}
