// Stand-in for a library internal under the name that the mixed file app/callbacks/CallbackDispatcher.java uses; only the members it calls; not run.
// Stands for Crashlytics' Logger (DEFAULT: the shared logger).
package app.support;

public class CrashLogger {
    public static final CrashLogger DEFAULT = new CrashLogger();

    public void debug(String message) {
    }

    public void warn(String message, Throwable t) {
    }
}
