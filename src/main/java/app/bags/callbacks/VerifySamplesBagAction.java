package app.bags.callbacks;

import app.core.FileUtils;
import com.peldevex.common.modules.bags.ui.VerifySamplesActivity;
import cb.k_2;
import java.util.Objects;
import mb.a_2;
import nb.i_2;

/**
 * Passes the activity to the FileUtils service and hands the result to
 * VerifySamplesLabResultCallback with selector 3.
 */
public final class VerifySamplesBagAction extends i_2 implements a_2 {
    public final VerifySamplesActivity this$0;

    @Override
    public final Object b() {
        VerifySamplesActivity verifySamplesActivity = this.this$0;
        int i = VerifySamplesActivity.REQUEST_CODE_DEFAULT;
        Objects.requireNonNull(verifySamplesActivity);
        ((q8.b_2) FileUtils.instance.getService()).b(verifySamplesActivity).f(new VerifySamplesLabResultCallback(verifySamplesActivity, 3));
        return k_2.a;
    }

    public VerifySamplesBagAction(VerifySamplesActivity verifySamplesActivity) {
        super(0);
        this.this$0 = verifySamplesActivity;
    }
}
