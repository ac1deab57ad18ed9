package app.bags.callbacks;

import com.peldevex.common.modules.bags.ui.VerifySamplesActivity;
import cb.k_2;
import mb.a_2;
import nb.i_2;

/**
 * Only returns to bag details. Unlike ClearVerifySamplesAction, it leaves the visit reference and
 * the document lists untouched.
 */
public final class VerifySamplesUpdateAction extends i_2 implements a_2 {
    public final VerifySamplesActivity this$0;

    @Override
    public final Object b() {
        VerifySamplesActivity verifySamplesActivity = this.this$0;
        int i = VerifySamplesActivity.REQUEST_CODE_DEFAULT;
        verifySamplesActivity.openBagDetails();
        return k_2.a;
    }

    public VerifySamplesUpdateAction(VerifySamplesActivity verifySamplesActivity) {
        super(0);
        this.this$0 = verifySamplesActivity;
    }
}
