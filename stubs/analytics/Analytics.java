// Stand-in for a library internal under the name that app/barcode/internal/TaskRunnable.java uses; only
// the members it calls; not run.
// analytics.Analytics stands for Firebase Analytics' measurement screen service (logEvent of a screen
// change; config.getHelper().buildBundle = the event-parameter bundle builder).
package analytics;

import android.os.Bundle;
import java.util.List;

public abstract class Analytics {
    public Config config;

    public abstract void logEvent(ScreenInfo previous, ScreenInfo current, long timestampSeconds, boolean flag, Bundle params);

    public abstract static class Config {
        public abstract Helper getHelper();
    }

    public abstract static class Helper {
        public abstract Bundle buildBundle(String origin, String name, Bundle params, List<String> filter, boolean flag);
    }
}
