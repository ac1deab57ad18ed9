/*
 * Moves each socket status event onto the home activity's UI thread. The raw argument array goes
 * into a DispatchRunnable tagged 19, which runOnUiThread runs on the main thread, since the socket
 * library calls listeners from its own thread.
 */
package app.ui.listeners;

import android.app.Activity;

import com.peldevex.cc.dashboard.ui.CcHomeActivity;

import app.callbacks.DispatchRunnable;
import io.socket.emitter.Emitter;
import kotlin.jvm.internal.Intrinsics;

public final class CcHomeStatusListener implements Emitter.Listener {
    public final CcHomeActivity activity;

    public CcHomeStatusListener(CcHomeActivity ccHomeActivity) {
        this.activity = ccHomeActivity;
    }

    @Override
    public final void call(Object... data) {
        Activity activity = this.activity;
        int i = CcHomeActivity.REQUEST_NONE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.runOnUiThread(new DispatchRunnable(data, activity, 19));
    }
}
