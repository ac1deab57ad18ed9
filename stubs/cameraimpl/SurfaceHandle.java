// Stand-in for a CameraX/Firebase/fragment internal under the name that the mixed file app/callbacks/DispatchRunnable2.kt uses; only the members it calls; not run.
// Stands for CameraX's DeferrableSurface.
package cameraimpl;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

public class SurfaceHandle {
    public static final AtomicInteger usedCount = new AtomicInteger();
    public static final AtomicInteger totalCount = new AtomicInteger();
    public final Object lock = new Object();
    public Future<?> terminationFuture;
    public boolean closed;
    public int useCount;

    public void logCounts(String message, int used, int total) {
    }
}
