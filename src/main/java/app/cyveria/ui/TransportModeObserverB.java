/*
 * Observes two more values of the intercity transport mode screen: a Boolean that shows or
 * dismisses the loader, and a list update that starts the handover to transport. Unlike
 * TransportModeObserverA, the list path here never checks way bill documents and leaves the loader
 * as it is.
 */
package app.cyveria.ui;

import androidx.lifecycle.Observer;

import com.peldevex.common.ui.BaseActivity;
import com.peldevex.common.ui.intercity.cyveria.IntercityTransportModeActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class TransportModeObserverB implements Observer {
    public final int type;
    public final IntercityTransportModeActivity activity;

    public TransportModeObserverB(IntercityTransportModeActivity intercityTransportModeActivity, int type) {
        this.type = type;
        this.activity = intercityTransportModeActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                BaseActivity baseActivity = this.activity;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // True shows the loader and false dismisses it; a null value fails the check
                // above.
                if (bool.booleanValue()) {
                    baseActivity.showLoader("Please wait...");
                    return;
                } else {
                    baseActivity.dismissLoader();
                    return;
                }
            default:
                IntercityTransportModeActivity intercityTransportModeActivity = this.activity;
                ArrayList arrayList = (ArrayList) obj;
                Intrinsics.checkNotNullParameter(intercityTransportModeActivity, "this$0");
                // The request is built from the activity when the update arrives, so later changes
                // on the screen are not in it.
                intercityTransportModeActivity.getViewModel().handoverCyveRiaToTransport(intercityTransportModeActivity.buildTransportModeRequest());
                return;
        }
    }
}
