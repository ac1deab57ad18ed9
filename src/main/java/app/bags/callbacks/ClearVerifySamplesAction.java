package app.bags.callbacks;

import app.core.VisitSession;
import com.peldevex.common.modules.bags.ui.VerifySamplesActivity;
import cb.k_2;
import mb.a_2;
import nb.i_2;

/**
 * Clears the visit reference and both document lists before returning to bag details, so the next
 * verification starts with nothing left over.
 */
public final class ClearVerifySamplesAction extends i_2 implements a_2 {
    public final VerifySamplesActivity this$0;

    @Override
    public final Object b() {
        VisitSession.AppGlobalsHolder appGlobalsHolder = VisitSession.COMPANION;
        VisitSession visitSession = VisitSession.instance;
        VerifySamplesActivity verifySamplesActivity = this.this$0;
        // The reset comes first, so the shared VisitSession no longer points at this verification.
        visitSession.currentRef = null;
        if (!verifySamplesActivity.etrfDocuments.isEmpty()) {
            verifySamplesActivity.etrfDocuments.clear();
        }
        if (!verifySamplesActivity.otherDocuments.isEmpty()) {
            verifySamplesActivity.otherDocuments.clear();
        }
        this.this$0.openBagDetails();
        return k_2.a;
    }

    public ClearVerifySamplesAction(VerifySamplesActivity verifySamplesActivity) {
        super(0);
        this.this$0 = verifySamplesActivity;
    }
}
