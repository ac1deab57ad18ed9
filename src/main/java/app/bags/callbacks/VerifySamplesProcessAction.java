/*
 * The activity is fixed at construction, and each invoke passes it to the static
 * launchEtrfScanner. This lets the scanner launch be handed around as a Kotlin Function0 callback.
 */
package app.bags.callbacks;

import com.peldevex.common.modules.bags.ui.VerifySamplesActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Starts the eTRF scanner on the given VerifySamplesActivity and returns Unit.INSTANCE.
 */
public final class VerifySamplesProcessAction extends Lambda<Unit> implements Function0<Unit> {
    public final VerifySamplesActivity this$0;

    @Override
    public final Unit invoke() {
        VerifySamplesActivity.launchEtrfScanner(this.this$0);
        return Unit.INSTANCE;
    }

    public VerifySamplesProcessAction(VerifySamplesActivity verifySamplesActivity) {
        super(0);
        this.this$0 = verifySamplesActivity;
    }
}
