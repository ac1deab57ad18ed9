// Stand-in for a library internal under the name that the mixed file app/callbacks/CallbackDispatcher3.java uses; only the members it calls; not run.
// Stands for the R8 helper naming a ProcessingCaptureSession state.
package format;

public final class StateFormatter {
    public static String describe(int state) {
        return String.valueOf(state);
    }
}
