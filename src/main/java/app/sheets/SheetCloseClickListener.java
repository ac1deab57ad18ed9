package app.sheets;

import android.view.View;

import com.peldevex.common.modules.bags.ui.ScanSampleActivity;

import app.main.ViewBottomSheetFragment;

/**
 * The close button of the colour selection sheet: the sheet is dismissed and the sample in
 * progress is given up, so the next capture starts again.
 */
public final class SheetCloseClickListener implements View.OnClickListener {
    public final ViewBottomSheetFragment sheet;
    public final ScanSampleActivity activity;
    public final int kind;

    public SheetCloseClickListener(ViewBottomSheetFragment sheet, ScanSampleActivity activity, int kind) {
        this.sheet = sheet;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.sheet.dismiss();
        this.activity.getViewModel().isSampleInProgress = false;
    }
}
