package actions;

import com.peldevex.common.modules.handOver.ui.ScanQrOrBarcodeActivity;

/**
 * Posted 5 s after scanning starts: no valid code was read in that time, so analysis stops and the
 * manual entry dialog opens. A valid scan or onPause removes it from the handler first.
 */
public final class ScanTimeoutRunnable implements Runnable {
    public final ScanQrOrBarcodeActivity activity;

    public ScanTimeoutRunnable(ScanQrOrBarcodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.setAnalyzerActive(false);
        ScanQrOrBarcodeActivity.showManualEntryDialog(this.activity, "");
    }
}
