// Stand-in for a library internal under the name that the mixed file app/callbacks/CallbackDispatcher.java uses; only the members it calls; not run.
// ZslController stands for camera-camera2's ZslControlImpl (imageRingBuffer: its image ring buffer).
package app.callbacks;

import androidx.camera.core.ImageProxy;

public class ZslController {
    public RingBuffer imageRingBuffer;

    public static class RingBuffer {
        public void enqueue(ImageProxy image) {
        }
    }
}
