package app.bags.callbacks;

import com.peldevex.common.modules.bags.ui.VerifySamplesActivity;
import cb.k_2;
import mb.a_2;
import nb.i_2;

/**
 * Starts the eTRF scanner on the given VerifySamplesActivity and returns k_2.a.
 */
public final class VerifySamplesProcessAction extends i_2 implements a_2 {
    public final VerifySamplesActivity this$0;

    @Override
    public final Object b() {
        VerifySamplesActivity.launchEtrfScanner(this.this$0);
        return k_2.a;
    }

    public VerifySamplesProcessAction(VerifySamplesActivity verifySamplesActivity) {
        super(0);
        this.this$0 = verifySamplesActivity;
    }
}
