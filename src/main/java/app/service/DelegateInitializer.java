package app.service;

import app.activity.ReadyListener;

// Sets up the activity's delegate and consumes its restored state.
public final class DelegateInitializer implements ReadyListener {
    public final app.service.BaseBindingActivity activity;

    @java.lang.Override
    public final void onReady() {
        ActivityDelegate delegate = this.activity.getDelegate();
        delegate.prepare();
        // The registry allows consuming only after restore has run. Consuming removes the entry,
        // so a later call gets null. The returned value is not used here.
        this.activity.savedStateController.registry.consumeRestoredState("androidx:appcompat");
        delegate.onCreate();
    }

    public DelegateInitializer(app.service.BaseBindingActivity activity) {
        this.activity = activity;
    }

}
