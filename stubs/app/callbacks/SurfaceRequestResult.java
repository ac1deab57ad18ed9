// Stand-in for a library internal under the name that the mixed file app/service/TaskRunnable.java uses; only the members it calls; not run.
// SurfaceRequestResult stands for CameraX's SurfaceRequest.Result.
package app.callbacks;

public class SurfaceRequestResult {
}
