// Stand-in for a library internal under the name that app/callbacks/CaptureSessionOpener.java uses; only
// the members it calls; not run.
// app.support.QuirkSet stands for CameraX's Quirks (contains, get) and hands on to the served one.
package app.support;

import androidx.camera.core.impl.Quirk;
import androidx.camera.core.impl.Quirks;

public final class QuirkSet {
    public final Quirks quirks;

    public QuirkSet(Quirks quirks) {
        this.quirks = quirks;
    }

    public boolean contains(Class<? extends Quirk> type) {
        return quirks.contains(type);
    }

    public <T extends Quirk> T get(Class<T> type) {
        return quirks.get(type);
    }
}
