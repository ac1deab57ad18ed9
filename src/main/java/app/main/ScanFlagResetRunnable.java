/*
 * Sets the activity's isReady flag back to false when run, the same reset that
 * ScanDelayResetRunnable performs.
 */
package app.main;

import com.peldevex.common.ui.HandoverBagsActivity;

public final class ScanFlagResetRunnable implements Runnable {
    public final HandoverBagsActivity activity;

    public ScanFlagResetRunnable(HandoverBagsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.isReady = false;
    }
}
