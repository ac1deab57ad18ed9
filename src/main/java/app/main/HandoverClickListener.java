/*
 * Click handler shared by two buttons of HandoverBagsActivity, with which choosing the action: 0
 * signals the view model through one of two LiveData fields, chosen by handshakeMode, and any
 * other value acts like the back key.
 */
package app.main;

import android.view.View;

import androidx.activity.ComponentActivity;

import app.handover.HandoverBagsViewModel;
import com.peldevex.common.ui.HandoverBagsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class HandoverClickListener implements View.OnClickListener {
    public final int which;
    public final HandoverBagsActivity activity;

    @Override
    public final void onClick(View view) {
        switch (which) {
            case 0:
                HandoverBagsActivity this$0 = activity;
                int i = HandoverBagsActivity.UNSET_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                HandoverBagsViewModel viewModel = this$0.getViewModel();
                // The button reads "Handshake" in handshake mode and starts the lab handshake
                // (subtitle); otherwise it reads "Scan Bag" and starts a bag scan (message).
                if (viewModel.handshakeMode) {
                    // setValue(null) still notifies observers, because LiveData dispatches on
                    // every setValue, so null works as a plain trigger.
                    viewModel.mutableSubtitle.setValue(null);
                    return;
                }
                viewModel.mutableMessage.setValue(null);
                return;
            default:
                ComponentActivity this$02 = activity;
                int i2 = HandoverBagsActivity.UNSET_VALUE;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // Delegates to onBackPressed, so the activity's own back handling, including any
                // registered back callbacks, applies.
                this$02.onBackPressed();
                return;
        }
    }

    public HandoverClickListener(HandoverBagsActivity activity, int which) {
        this.which = which;
        this.activity = activity;
    }
}
