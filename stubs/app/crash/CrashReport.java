// Stand-in for a library internal under the name that the mixed file app/callbacks/CallbackDispatcher.java uses; only the members it calls; not run.
// Stands for Crashlytics' CrashlyticsReportWithSessionId.
package app.crash;

import java.io.File;

public class CrashReport {
    public String getSessionId() {
        throw new UnsupportedOperationException();
    }

    public File getFile() {
        throw new UnsupportedOperationException();
    }
}
