// Stand-in for a library internal under the name that the mixed file app/service/TaskRunnable.java uses; only the members it calls; not run.
// Stands for androidx.core's ResourcesCompat.FontCallback internals.
package fonts;

import android.graphics.Typeface;

public final class FontRequestCallbacks {
    public static class FontResultHandler {
        public void deliverTypeface(Typeface typeface) {
        }
    }
}
