// Stand-in for a library internal under the name that the mixed file app/callbacks/CallbackDispatcher3.java uses; only the members it calls; not run.
// Stands for CameraX's SessionProcessorSurface.
package camera;

public class ProcessorSurface extends CameraSurface {
}
