// Stand-in for a library internal under the name that the mixed file app/callbacks/CallbackDispatcher3.java uses; only the members it calls; not run.
// Stands for datatransport's Logging.
package logging;

public final class Logger {
    public static void log(String format, Object arg) {
    }

    public static void debug(String tag, String format, Object arg) {
    }

    public static void error(String tag, String message, Throwable t) {
    }
}
