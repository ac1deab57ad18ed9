package app.main;

import android.view.View;

import androidx.activity.ComponentActivity;

import app.handover.HandoverBagsViewModel;
import com.peldevex.common.ui.HandoverBagsActivity;

import m4.l2_2;

/**
 * One listener class serves two buttons. The value of which picks the action: 0 acts on the view
 * model, and any other value goes back.
 */
public final class HandoverClickListener implements View.OnClickListener {
    public final int which;
    public final HandoverBagsActivity activity;

    @Override
    public final void onClick(View view) {
        switch (which) {
            case 0:
                HandoverBagsActivity this$0 = activity;
                int i = HandoverBagsActivity.UNSET_VALUE;
                l2_2.i(this$0, "this$0");
                HandoverBagsViewModel viewModel = this$0.getViewModel();
                // In handshake mode the message field gets null; otherwise the subtitle field gets
                // null.
                if (viewModel.handshakeMode) {
                    viewModel.mutableMessage.k(null);
                    return;
                }
                viewModel.mutableSubtitle.k(null);
                return;
            default:
                ComponentActivity this$02 = activity;
                int i2 = HandoverBagsActivity.UNSET_VALUE;
                l2_2.i(this$02, "this$0");
                this$02.onBackPressed();
                return;
        }
    }

    public HandoverClickListener(HandoverBagsActivity activity, int which) {
        this.which = which;
        this.activity = activity;
    }
}
