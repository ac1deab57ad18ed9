// Stand-in for a library internal under the name that the mixed file app/service/TaskRunnable.java uses; only the members it calls; not run.
// Stands for the R8 switch-map of Camera2CameraImpl.InternalState ordinals.
package cameraimpl;

public final class StateOrdinals {
    public static int ordinal(int state) {
        return state;
    }
}
