// Stand-in for a CameraX/Firebase/fragment internal under the name that the mixed file app/callbacks/DispatchRunnable2.kt uses; only the members it calls; not run.
// Stands for a Firebase/GMS callable that loads one value.
package loaders;

public interface ValueLoader {
    Object load() throws Exception;
}
