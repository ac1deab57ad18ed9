/*
 * A no-argument function object that starts a scan from VerifySamplesActivity. It builds a scanner
 * configuration through FileUtils and asks it for a start-scan task for the activity. On success
 * it hands the result to VerifySamplesLabResultCallback with case code 3.
 */
package app.bags.callbacks;

import app.core.FileUtils;
import com.peldevex.common.modules.bags.ui.VerifySamplesActivity;
import kotlin.Unit;
import java.util.Objects;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VerifySamplesBagAction extends Lambda<Unit> implements Function0<Unit> {
    public final VerifySamplesActivity this$0;

    @Override
    public final Unit invoke() {
        VerifySamplesActivity verifySamplesActivity = this.this$0;
        int i = VerifySamplesActivity.REQUEST_CODE_DEFAULT;
        // A null activity fails here with NullPointerException before any scanner configuration is
        // built.
        Objects.requireNonNull(verifySamplesActivity);
        FileUtils.INSTANCE.buildScannerConfig().getStartScanIntent(verifySamplesActivity).addOnSuccessListener(new VerifySamplesLabResultCallback(verifySamplesActivity, 3));
        return Unit.INSTANCE;
    }

    public VerifySamplesBagAction(VerifySamplesActivity verifySamplesActivity) {
        super(0);
        this.this$0 = verifySamplesActivity;
    }
}
