// Stand-in for ML Kit's MobileVisionBase (ML Kit is not served here): only its logger field t (R8 name, a GmsLogger:
// a = isLoggable, b = makeMessage) that the mixed file app/core/AppHelpers.java uses; not run.
package com.google.mlkit.vision.common.internal;

public class MobileVisionBase {
    public static final Logger t = new Logger();

    public static final class Logger {
        public boolean a(int priority) {
            throw new UnsupportedOperationException();
        }

        public String b(String message) {
            throw new UnsupportedOperationException();
        }
    }
}
