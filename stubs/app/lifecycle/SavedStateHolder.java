// Stand-in for a library internal under the name that the mixed file app/callbacks/CallbackDispatcher.java uses; only the members it calls; not run.
// Stands for an androidx saved-state holder forwarding to its receiver.
package app.lifecycle;

import app.arch.LifecycleCallback;

public class SavedStateHolder {
    public LifecycleCallback receiver;
}
