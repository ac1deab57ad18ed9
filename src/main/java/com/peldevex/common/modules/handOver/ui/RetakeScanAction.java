/*
 * Zero-argument callback that ScanQrOrBarcodeActivity.showInvalidCodeWarning attaches to the Ok
 * button of its invalid-code warning. It chooses what follows: the manual-entry dialog prefilled
 * with the rejected text, or a fresh camera scan.
 */
package com.peldevex.common.modules.handOver.ui;

import kotlin.Unit;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class RetakeScanAction extends Lambda<Unit> implements Function0<Unit> {
    public final Boolean showManualEntry;
    public final ScanQrOrBarcodeActivity scanActivity;
    public final String input;

    public RetakeScanAction(Boolean showManualEntry, ScanQrOrBarcodeActivity scanActivity, String input) {
        super(0);
        this.showManualEntry = showManualEntry;
        this.scanActivity = scanActivity;
        this.input = input;
    }

    @Override
    public final Unit invoke() {
        // Only an exact Boolean.TRUE leads to manual entry. A null or FALSE flag restarts
        // scanning.
        if (Intrinsics.areEqual(this.showManualEntry, Boolean.TRUE)) {
            // The dialog is only built while the activity is still alive. Otherwise the scan is
            // restarted instead.
            if (!this.scanActivity.isFinishing() && !this.scanActivity.isDestroyed()) {
                ScanQrOrBarcodeActivity.showManualEntryDialog(this.scanActivity, this.input);
            } else {
                this.scanActivity.startScanning();
            }
        } else {
            int defaultState = ScanQrOrBarcodeActivity.DEFAULT_STATE;
            this.scanActivity.startScanning();
        }

        return Unit.INSTANCE;
    }
}
