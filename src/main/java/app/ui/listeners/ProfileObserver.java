/*
 * Reacts to two profile-screen streams, chosen by kind, and ignores the emitted value in both
 * cases. Kind 0 tears down socket subscriptions while holding the socket manager's lock, then
 * restarts at the login screen. Any other kind launches LogoutCoroutine with the view model in a
 * new coroutine scope on the IO dispatcher.
 */
package app.ui.listeners;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.peldevex.cc.dashboard.ui.CcLoginActivity;
import com.peldevex.cc.dashboard.ui.CcProfileActivity;
import com.peldevex.common.repo.api.response.cc.CcLoginResponse;

import app.core.VisitSession;

import app.dashboard.CcDashboardViewModel;
import app.dashboard.LogoutCoroutine;

import app.socket.SocketManager;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineScopeKt;

import socketclient.EmitTask;

import io.socket.thread.EventThread;

public final class ProfileObserver implements Observer {
    public final int kind;
    public final CcProfileActivity activity;

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                CcLoginResponse loginResponse = VisitSession.instance.loginResponse;
                // A missing login response or warehouse code becomes an empty string. In that case
                // the pong topic unsubscribed below is just "_pong".
                String warehouseCode = loginResponse != null ? loginResponse.getWarehouse_code() : null;
                if (warehouseCode == null) {
                    warehouseCode = "";
                }

                SocketManager socketManager = SocketManager.INSTANCE;

                // The socket work and the clearing of the handler run while holding the
                // SocketManager instance's lock. They therefore cannot interleave with other code
                // synchronised on the same instance.
                synchronized (socketManager) {
                    if (SocketManager.socket != null) {
                        // Two EmitTask runs are queued on the socket event thread before the
                        // unsubscribes. With warehouse code W1, the topics dropped are "login" and
                        // "W1_pong".
                        EventThread.exec(new EmitTask(socketManager.getSocket()));

                        EventThread.exec(new EmitTask(socketManager.getSocket()));

                        socketManager.unsubscribe("login");
                        socketManager.unsubscribe(warehouseCode + "_pong");
                    }

                    // Remove any pending callbacks
                    SocketManager.mainHandler.removeCallbacksAndMessages(null);
                }

                // Launch new activity
                Intent restartIntent = new Intent(activity, CcLoginActivity.class);
                // The login screen is started before finishAffinity clears the task, so it is
                // already queued when the old screens close.
                activity.startActivity(restartIntent);
                activity.finishAffinity(); // Finish current activity stack
                break;
            }
            default: {
                CcDashboardViewModel viewModel = activity.getViewModel();
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new LogoutCoroutine(viewModel, null));
                break;
            }
        }
    }

    public ProfileObserver(CcProfileActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
