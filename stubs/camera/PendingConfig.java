// Stand-in for a library internal under the name that the mixed file app/callbacks/CallbackDispatcher3.java uses; only the members it calls; not run.
// Stands for a pending CameraX capture-request config.
package camera;

public class PendingConfig {
}
