package app.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.io.Closeable;

/**
 * Closeable that is closed on the ON_DESTROY lifecycle event
 * of the lifecycle it observes.
 */
public interface LifecycleCloseable extends Closeable, LifecycleObserver {

    /**
     * Redeclared without IOException so it can be called as a lifecycle callback; runs on
     * ON_DESTROY once added as an observer.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void close();

}
