package app.ui.listeners;

import android.util.Log;

import app.callbacks.DispatchRunnable2;
import io.socket.emitter.Emitter;
import kotlin.jvm.internal.Intrinsics;
import app.socket.SocketManager;

import com.peldevex.cc.dashboard.ui.FeTrackingActivity;

/**
 * One listener serves two uses, chosen by type. Type 0 expects the target to be a
 * FeTrackingActivity. Any other type expects the target to be a String key.
 */
public final class SocketResponseCallback implements Emitter.Listener {
    public final Object target;
    public final int type;

    public SocketResponseCallback(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void call(Object... objArr) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                FeTrackingActivity feTrackingActivity = (FeTrackingActivity) obj;
                int i2 = FeTrackingActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(feTrackingActivity, "this$0");
                // Views may only be changed on the UI thread, so the payload is passed on through
                // runOnUiThread.
                feTrackingActivity.runOnUiThread(new DispatchRunnable2(objArr, feTrackingActivity, 23));
                return;
            default:
                // Other types only log the key and the response, with nothing shown on screen.
                String str = (String) obj;
                SocketManager socketManager = SocketManager.INSTANCE;
                Intrinsics.checkNotNullParameter(str, "$key");
                String message = "Res: " + str + ":" + objArr;
                Intrinsics.checkNotNullParameter(message, "value");
                Log.e("Socket", message);
                return;
        }
    }
}
