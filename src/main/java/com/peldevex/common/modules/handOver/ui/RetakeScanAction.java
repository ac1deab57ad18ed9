package com.peldevex.common.modules.handOver.ui;

import cb.k_2;

import m4.l2_2;

import mb.a_2;

import nb.i_2;

/**
 * Action behind the invalid-code warning dialog. It either reopens manual entry with the rejected
 * input or restarts scanning.
 */
public final class RetakeScanAction extends i_2 implements a_2 {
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
    public final Object b() {
        // Only Boolean.TRUE leads to manual entry. Null counts as false.
        if (l2_2.b(this.showManualEntry, Boolean.TRUE)) {
            if (!this.scanActivity.isFinishing() && !this.scanActivity.isDestroyed()) {
                ScanQrOrBarcodeActivity.showManualEntryDialog(this.scanActivity, this.input);
            } else {
                // A finishing or destroyed activity cannot host the dialog, so scanning restarts
                // instead.
                this.scanActivity.startScanning();
            }
        } else {
            int defaultState = ScanQrOrBarcodeActivity.DEFAULT_STATE;
            this.scanActivity.startScanning();
        }

        return k_2.a;
    }
}
