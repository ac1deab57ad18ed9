// Stand-in for a library internal under the name that app/callbacks/ChainedFunction.java reads; not run.
// app.callbacks.SessionDefaults stands for a camera-camera2 holder of the default result checker
// (DEFAULT_SESSION).
package app.callbacks;

public final class SessionDefaults {
    public static final Object DEFAULT_SESSION = null;
}
