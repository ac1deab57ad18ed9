package actions;

import com.peldevex.common.modules.handOver.ui.ScanQrOrBarcodeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The "Retake" action of the scan screen's dialogs: scanning starts again.
 */
public final class RescanAction extends Lambda<Unit> implements Function0<Unit> {
    public final ScanQrOrBarcodeActivity activity;

    public RescanAction(ScanQrOrBarcodeActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        this.activity.startScanning();
        return Unit.INSTANCE;
    }
}
