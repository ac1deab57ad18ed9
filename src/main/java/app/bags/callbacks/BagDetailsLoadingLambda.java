/*
 * A no-argument callback that, when invoked, asks the bag details activity to launch its scanner
 * with a false flag. It returns Unit so it can be passed wherever a Kotlin Function0 is expected.
 */
package app.bags.callbacks;

import com.peldevex.common.modules.bags.ui.BagDetailsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final public class BagDetailsLoadingLambda extends Lambda<Unit> implements Function0<Unit> {

    public final BagDetailsActivity activity;

    public BagDetailsLoadingLambda(BagDetailsActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        final BagDetailsActivity activity = this.activity;
        final int i = BagDetailsActivity.DEFAULT_CODE;
        activity.launchScanner(false);
        return Unit.INSTANCE;
    }
}
