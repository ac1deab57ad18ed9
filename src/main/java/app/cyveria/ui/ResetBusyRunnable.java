/*
 * Runnable that clears the summary activity's pending flag when run and does nothing else.
 */
package app.cyveria.ui;

import com.peldevex.common.ui.intercity.cyveria.IntercityBagSummaryActivity;

public final class ResetBusyRunnable implements Runnable {

    public final IntercityBagSummaryActivity activity;

    public ResetBusyRunnable(IntercityBagSummaryActivity act) { activity = act; }

    @Override public final void run() { activity.pending = false; }
}
