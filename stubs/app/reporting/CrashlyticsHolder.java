// Stand-in for a library internal under the name that the mixed file app/callbacks/CallbackDispatcher.java uses; only the members it calls; not run.
// Stands for Crashlytics' CrashlyticsNativeComponentDeferredProxy.
package app.reporting;

import java.util.concurrent.atomic.AtomicReference;

public class CrashlyticsHolder {
    public final AtomicReference<NativeComponent> nativeComponent = new AtomicReference<>();
}
