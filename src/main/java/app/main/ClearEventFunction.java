package app.main;

import com.peldevex.common.ui.HandoverBagsActivity;

/**
 * Continue action of the scan-count warning. It sets the message field to null and returns
 * cb.k_2.a.
 */
public final class ClearEventFunction extends nb.i_2 implements mb.a_2 {
    public final HandoverBagsActivity activity;

    @Override
    public final Object b() {
        HandoverBagsActivity this$0 = activity;
        int i = HandoverBagsActivity.UNSET_VALUE;
        this$0.getViewModel().mutableMessage.k(null);
        return cb.k_2.a;
    }

    public ClearEventFunction(HandoverBagsActivity activity) {
        super(0);
        this.activity = activity;
    }
}
