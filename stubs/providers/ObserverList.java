// Stand-in for a library internal under the name that the mixed file app/callbacks/CallbackDispatcher3.java uses; only the members it calls; not run.
// Stands for firebase-components' observer list (delegate and pending providers).
package providers;

import functions.ValueObserver;
import inject.ValueProvider;
import java.util.ArrayList;
import java.util.List;

public class ObserverList {
    public ValueObserver delegate;
    public final List<ValueProvider> pending = new ArrayList<>();
}
