package app.cyveria.ui;

import com.peldevex.common.ui.intercity.cyveria.IntercityBagSummaryActivity;

public final class ScanStateLambda extends nb.i_2 implements mb.a_2 {
    public final IntercityBagSummaryActivity activity;

    public final cb.e_2<Integer, Integer> counts;

    public ScanStateLambda(IntercityBagSummaryActivity activity, cb.e_2<Integer, Integer> counts) {
        super(0);
        this.activity=activity;
        this.counts=counts;

    }

    @Override
    public final Object b() {
        // With intercityFlag set, counts is ignored; otherwise counts.q must be a non-null Number
        // for the handshake.
        if(activity.intercityFlag)
            activity.openTransportMode();
        else
            activity.startHandshake(((Number) counts.q).intValue());
        return cb.k_2.a;
    }
}
