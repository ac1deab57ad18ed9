/*
 * A no-argument callback that sets result -1, which is Activity.RESULT_OK, on the handover box
 * list screen and then finishes it. setResult comes before finish so the result reaches the
 * launching screen.
 */
package app.ui.listeners;

import com.peldevex.cc.dashboard.ui.HandoverFeBoxListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HandoverFinishWithResultAction extends Lambda implements Function0 {
    public final HandoverFeBoxListActivity activity;

    @Override
    public final Object invoke() {
        this.activity.setResult(-1);
        this.activity.finish();
        return Unit.INSTANCE;
    }

    public HandoverFinishWithResultAction(HandoverFeBoxListActivity handoverFeBoxListActivity) {
        super(0);
        this.activity = handoverFeBoxListActivity;
    }
}
