/*
 * Dismisses the stored scan dialog, if there is one, and then opens the next sheet on
 * ScanSampleActivity: the other-sample sheet for samples of type OTHERS and the colour selection
 * sheet for every other type.
 */
package app.bags.callbacks;

import android.app.Dialog;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.peldevex.common.models.SampleType;
import com.peldevex.common.modules.bags.ui.ScanSampleActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class ScanDialogAction extends Lambda<Unit> implements Function0<Unit> {

    /**
     * A shared mutable holder that is read only when invoke runs, so the dialog may be assigned
     * after this action is created.
     */
    public final Ref.ObjectRef<Dialog> dialog;
    public final ScanSampleActivity activity;

    public ScanDialogAction(Ref.ObjectRef<Dialog> dialog, ScanSampleActivity activity) {
        super(0);
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        // A null element means no dialog was stored, and dismissal is skipped.
        DialogInterface shownDialog = dialog.element;
        if (shownDialog != null) {
            shownDialog.dismiss();
        }
        ScanSampleActivity activity = this.activity;
        int defaultIndex = ScanSampleActivity.DEFAULT_INDEX;
        if (activity.getViewModel().getSampleType() != SampleType.OTHERS) {
            this.activity.showColorSelectionSheet();
        } else {
            this.activity.showOtherSampleSheet();
        }
        return Unit.INSTANCE;
    }
}
