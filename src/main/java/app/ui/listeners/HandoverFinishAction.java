/*
 * A no-argument callback that closes the handover box list screen without setting a result, so the
 * launching screen gets the default RESULT_CANCELED. It returns Unit, as Kotlin's Function0
 * requires.
 */
package app.ui.listeners;

import com.peldevex.cc.dashboard.ui.HandoverFeBoxListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HandoverFinishAction extends Lambda implements Function0 {
    public final HandoverFeBoxListActivity activity;

    @Override
    public final Object invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }

    public HandoverFinishAction(HandoverFeBoxListActivity handoverFeBoxListActivity) {
        super(0);
        this.activity = handoverFeBoxListActivity;
    }
}
