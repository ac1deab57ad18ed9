/*
 * Closes the handover box list screen with RESULT_OK (-1). It serves as the Ok action of the
 * rating success dialog, so tapping Ok reports success to the screen that launched the list.
 */
package app.ui.listeners;

import com.peldevex.cc.dashboard.ui.HandoverFeBoxListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HandoverSuccessAction extends Lambda implements Function0 {
    public final HandoverFeBoxListActivity activity;

    @Override
    public final Object invoke() {
        this.activity.setResult(-1);
        this.activity.finish();
        return Unit.INSTANCE;
    }

    public HandoverSuccessAction(HandoverFeBoxListActivity handoverFeBoxListActivity) {
        super(0);
        this.activity = handoverFeBoxListActivity;
    }
}
