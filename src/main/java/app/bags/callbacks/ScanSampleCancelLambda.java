/*
 * A no-argument callback that ends the scan sample screen, reporting RESULT_OK with no result data
 * to the caller. It returns Unit so it fits wherever a Kotlin Function0 is expected.
 */
package app.bags.callbacks;

import android.app.Activity;

import com.peldevex.common.modules.bags.ui.ScanSampleActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final public class ScanSampleCancelLambda extends Lambda<Unit> implements Function0<Unit> {

    public final ScanSampleActivity activity;

    public ScanSampleCancelLambda(ScanSampleActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
        return Unit.INSTANCE;
    }
}
