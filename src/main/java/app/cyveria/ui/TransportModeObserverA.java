/*
 * Observes two values of the intercity transport mode screen. A message is shown after the loader
 * is closed, and a list update moves the handover forward. When no way bill documents remain, the
 * handover is sent at once; otherwise the documents are uploaded first through the view model with
 * a PostBagValueTask.
 */
package app.cyveria.ui;

import androidx.lifecycle.Observer;

import com.peldevex.common.ui.BaseActivity;
import com.peldevex.common.ui.intercity.cyveria.IntercityTransportModeActivity;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import app.bag.details.IntercityViewModel;
import app.bag.details.PostBagValueTask;

public final class TransportModeObserverA implements Observer {
    /**
     * 0 handles the message; any other value handles the list update.
     */
    public final int type;
    public final IntercityTransportModeActivity activity;

    public TransportModeObserverA(IntercityTransportModeActivity intercityTransportModeActivity, int type) {
        this.type = type;
        this.activity = intercityTransportModeActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                BaseActivity baseActivity = this.activity;
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                baseActivity.dismissLoader();
                Intrinsics.checkNotNullExpressionValue(str, "it");
                baseActivity.showMessageOnUiThread(str);
                return;
            default:
                IntercityTransportModeActivity intercityTransportModeActivity = this.activity;
                ArrayList arrayList = (ArrayList) obj;
                Intrinsics.checkNotNullParameter(intercityTransportModeActivity, "this$0");
                // Hand over right away when there are no way bill images left to upload.
                if (intercityTransportModeActivity.getViewModel().wayBillDocuments.isEmpty()) {
                    // The loader is dismissed only on this direct path; on the upload path below
                    // it stays up.
                    intercityTransportModeActivity.dismissLoader();
                    intercityTransportModeActivity.getViewModel().handoverCyveRiaToTransport(intercityTransportModeActivity.buildTransportModeRequest());
                    return;
                }
                IntercityViewModel viewModel = intercityTransportModeActivity.getViewModel();
                Objects.requireNonNull(viewModel);
                // The upload receives a PostBagValueTask bound to the same view model.
                viewModel.uploadIntercityHandoverWayBillImages(new PostBagValueTask(viewModel));
                return;
        }
    }
}
