/*
 * Forwards each socket event to the home activity's main thread. Each call wraps the raw event
 * arguments in a DispatchRunnable2 with tag 22 and posts it with runOnUiThread, because socket
 * callbacks run off the UI thread and views must not be touched there.
 */
package app.ui.listeners;

import android.app.Activity;

import com.peldevex.cc.dashboard.ui.CcHomeActivity;

import app.callbacks.DispatchRunnable2;
import io.socket.emitter.Emitter;
import kotlin.jvm.internal.Intrinsics;

public final class CcHomeMessageListener implements Emitter.Listener {
    public final CcHomeActivity activity;

    public CcHomeMessageListener(CcHomeActivity ccHomeActivity) {
        this.activity = ccHomeActivity;
    }

    @Override
    public final void call(Object... data) {
        Activity activity = this.activity;
        int i = CcHomeActivity.REQUEST_NONE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.runOnUiThread(new DispatchRunnable2(data, activity, 22));
    }
}
