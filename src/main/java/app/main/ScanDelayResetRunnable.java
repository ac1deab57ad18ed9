/*
 * Clears the activity's isReady flag, so the next scan request can launch the scanner again.
 */
package app.main;

import com.peldevex.common.ui.HandoverBagsActivity;

public final class ScanDelayResetRunnable implements Runnable {
    public final HandoverBagsActivity activity;

    public ScanDelayResetRunnable(HandoverBagsActivity handoverBagsActivity) {
        this.activity = handoverBagsActivity;
    }

    @Override
    public final void run() {
        this.activity.isReady = false;
    }
}
