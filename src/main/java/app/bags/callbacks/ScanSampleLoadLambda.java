/*
 * Captures an activity and a barcode so that, when it is later invoked with no arguments, it calls
 * the activity's static showBarcodeDialog with that barcode. The barcode is fixed at construction.
 */
package app.bags.callbacks;

import com.peldevex.common.modules.bags.ui.ScanSampleActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final public class ScanSampleLoadLambda extends Lambda<Unit> implements Function0<Unit> {

    public final ScanSampleActivity activity;
    public final String barcode;

    public ScanSampleLoadLambda(ScanSampleActivity activity, String barcode) {
        super(0);
        this.activity = activity;
        this.barcode = barcode;
    }

    @Override
    public Unit invoke() {
        ScanSampleActivity.showBarcodeDialog(activity, barcode);
        return Unit.INSTANCE;
    }
}
