// Stand-in for a library internal under the name that app/barcode/internal/LocaleRequestTask.java uses; only the members it uses; not run.
// app.encoding.EncodingLogger stands for ML Kit's firelog event logger (package name, app version, session name or its
// default, timeout, the cached language tags, and the dispatcher that sends an event).
package app.encoding;

import java.util.Optional;

public abstract class EncodingLogger {
    public static ImmutableArrayList cachedLanguages;

    public String packageName;
    public String appVersion;
    public Optional sessionName;
    public SessionNameSource defaultSessionName;
    public Object timeout;
    public Dispatcher dispatcher;

    public interface SessionNameSource {
        String resolve();
    }

    public interface Dispatcher {
        void dispatch(Object event);
    }
}
