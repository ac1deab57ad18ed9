// Stand-in for a library internal under the name that app/callbacks/CaptureSessionOpener.java uses; not run.
// app.imaging.DeferredSurface stands for CameraX's DeferrableSurface (no member used).
package app.imaging;

public abstract class DeferredSurface {
}
