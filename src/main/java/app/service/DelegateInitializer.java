package app.service;

import androidx.appcompat.app.AppCompatDelegate;
import app.activity.ReadyListener;

// Sets up the activity's delegate and consumes its restored state.
public final class DelegateInitializer implements ReadyListener {
    public final app.service.BaseBindingActivity activity;

    @java.lang.Override
    public final void onReady() {
        AppCompatDelegate delegate = this.activity.getDelegate();
        delegate.installViewFactory();
        // The registry allows consuming only after restore has run. Consuming removes the entry,
        // so a later call gets null. The returned value is passed to the delegate.
        delegate.onCreate(this.activity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat"));
    }

    public DelegateInitializer(app.service.BaseBindingActivity activity) {
        this.activity = activity;
    }

}
