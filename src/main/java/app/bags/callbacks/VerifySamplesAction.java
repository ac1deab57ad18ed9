/*
 * Wraps VerifySamplesActivity.openBagDetails as a no-argument Kotlin function returning Unit, for
 * places that expect a Function0.
 */
package app.bags.callbacks;

import com.peldevex.common.modules.bags.ui.VerifySamplesActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VerifySamplesAction extends Lambda<Unit> implements Function0<Unit> {

    public final VerifySamplesActivity activity;

    public VerifySamplesAction(VerifySamplesActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        int requestCode = VerifySamplesActivity.REQUEST_CODE_DEFAULT;
        this.activity.openBagDetails();
        return Unit.INSTANCE;
    }
}
