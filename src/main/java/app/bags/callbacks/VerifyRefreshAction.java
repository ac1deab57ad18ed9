package app.bags.callbacks;

import com.peldevex.common.modules.bags.ui.VerifySamplesActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * The action behind the "Scan" button of the already-added warning. It opens the bag scanner again on the
 * activity and returns Unit, as Function0 requires.
 */
public final class VerifyRefreshAction extends Lambda<Unit> implements Function0<Unit> {
    public final VerifySamplesActivity activity;

    public VerifyRefreshAction(VerifySamplesActivity verifySamplesActivity) {
        super(0);
        this.activity = verifySamplesActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        VerifySamplesActivity verifySamplesActivity = this.activity;
        int i = VerifySamplesActivity.REQUEST_CODE_DEFAULT;
        verifySamplesActivity.launchBagScanner();
        return Unit.INSTANCE;
    }
}
