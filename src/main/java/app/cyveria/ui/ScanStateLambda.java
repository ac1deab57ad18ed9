/*
 * Zero-argument Kotlin callback bound to an activity and a count pair. When invoked, it opens
 * transport mode if intercityFlag is set, and otherwise starts the handshake.
 */
package app.cyveria.ui;

import com.peldevex.common.ui.intercity.cyveria.IntercityBagSummaryActivity;

public final class ScanStateLambda extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final IntercityBagSummaryActivity activity;

    public final kotlin.Pair<Integer, Integer> counts;

    public ScanStateLambda(IntercityBagSummaryActivity activity, kotlin.Pair<Integer, Integer> counts) {
        super(0);
        this.activity=activity;
        this.counts=counts;

    }

    @Override
    public final kotlin.Unit invoke() {
        // Only the pair's second value is read; Pair(5, 3) starts the handshake with 3.
        if(activity.intercityFlag)
            activity.openTransportMode();
        else
            activity.startHandshake(((Number) counts.getSecond()).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
