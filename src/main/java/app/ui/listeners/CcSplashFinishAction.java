package app.ui.listeners;

import com.peldevex.cc.dashboard.ui.CcSplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * This is a zero-argument callback that closes the splash activity. It returns Unit because
 * Function0 must return a value.
 */
public final class CcSplashFinishAction extends Lambda implements Function0 {

    public final CcSplashActivity activity;

    public CcSplashFinishAction(CcSplashActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
