/*
 * A Kotlin Function0 bound to one VerifySamplesActivity that only calls openBagDetails on each
 * invoke. Unlike ClearVerifySamplesAction, it leaves the session reference and the document lists
 * as they are.
 */
package app.bags.callbacks;

import com.peldevex.common.modules.bags.ui.VerifySamplesActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VerifySamplesUpdateAction extends Lambda<Unit> implements Function0<Unit> {
    public final VerifySamplesActivity this$0;

    @Override
    public final Unit invoke() {
        VerifySamplesActivity verifySamplesActivity = this.this$0;
        int i = VerifySamplesActivity.REQUEST_CODE_DEFAULT;
        verifySamplesActivity.openBagDetails();
        return Unit.INSTANCE;
    }

    public VerifySamplesUpdateAction(VerifySamplesActivity verifySamplesActivity) {
        super(0);
        this.this$0 = verifySamplesActivity;
    }
}
