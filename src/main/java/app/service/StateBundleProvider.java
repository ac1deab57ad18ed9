/*
 * Supplies a saved state bundle when the SavedStateRegistry asks for one. The returned bundle is
 * always new and empty, and saveState throws NullPointerException if the activity's getDelegate
 * returns null.
 */
package app.service;

import androidx.savedstate.SavedStateRegistry;

import java.util.Objects;

// Provides the saved state bundle for the activity's delegate.
public final class StateBundleProvider implements SavedStateRegistry.SavedStateProvider {
    public final app.service.BaseBindingActivity activity;

    public StateBundleProvider(app.service.BaseBindingActivity activity) {
        this.activity = activity;
    }

    @java.lang.Override
    public final android.os.Bundle saveState() {
        android.os.Bundle bundle = new android.os.Bundle();
        Objects.requireNonNull(this.activity.getDelegate());
        return bundle;
    }

}
