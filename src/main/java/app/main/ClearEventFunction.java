package app.main;

import com.peldevex.common.ui.HandoverBagsActivity;

/**
 * Continue action of the scan-count warning. It sets the message field to null and returns
 * kotlin.Unit.INSTANCE.
 */
public final class ClearEventFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final HandoverBagsActivity activity;

    @Override
    public final Object invoke() {
        HandoverBagsActivity this$0 = activity;
        int i = HandoverBagsActivity.UNSET_VALUE;
        this$0.getViewModel().mutableMessage.setValue(null);
        return kotlin.Unit.INSTANCE;
    }

    public ClearEventFunction(HandoverBagsActivity activity) {
        super(0);
        this.activity = activity;
    }
}
