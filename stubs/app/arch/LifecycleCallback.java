// Stand-in for a library internal under the name that the mixed file app/callbacks/CallbackDispatcher.java uses; only the members it calls; not run.
// Stands for a saved-state callback of androidx.savedstate/activity.
package app.arch;

import android.os.Bundle;

public interface LifecycleCallback {
    void onSaveInstanceState(Bundle savedState);
}
