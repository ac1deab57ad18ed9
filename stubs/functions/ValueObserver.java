// Stand-in for a library internal under the name that the mixed file app/callbacks/CallbackDispatcher3.java uses; only the members it calls; not run.
// Stands for a firebase-components provider observer.
package functions;

import inject.ValueProvider;

public interface ValueObserver {
    void onValueChanged(ValueProvider provider);
}
