// Stand-in for a library internal under the name that app/callbacks/AfCaptureCallback.java uses; only the
// member it uses; not run.
// app.callbacks.Camera2Controller stands for camera-camera2's FocusMeteringControl (afCompleter = the
// completer of a pending auto-focus mode change).
package app.callbacks;

import concurrent.ActionRegistry;

public final class Camera2Controller {
    public ActionRegistry.ActionEntry<Void> afCompleter;
}
