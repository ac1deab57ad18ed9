// Stand-in for a library internal under the name that the mixed file app/callbacks/CallbackDispatcher.java uses; only the members it calls; not run.
// Stands for camera-camera2's Camera2CameraControl (executor: its executor).
package app.control;

import java.util.concurrent.Executor;

public class ListenerDispatcher {
    public Executor executor;
}
