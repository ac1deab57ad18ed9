/*
 * A no-argument Kotlin function object that resets verify-samples state before moving on to bag
 * details. It sets currentRef on the shared VisitSession instance to null, empties the activity's
 * eTRF and other document lists, and only then calls openBagDetails, so that step starts with no
 * documents left over.
 */
package app.bags.callbacks;

import app.core.VisitSession;
import com.peldevex.common.modules.bags.ui.VerifySamplesActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearVerifySamplesAction extends Lambda<Unit> implements Function0<Unit> {
    public final VerifySamplesActivity this$0;

    @Override
    public final Unit invoke() {
        VisitSession.Companion appGlobalsHolder = VisitSession.COMPANION;
        VisitSession visitSession = VisitSession.instance;
        VerifySamplesActivity verifySamplesActivity = this.this$0;
        visitSession.currentRef = null;
        // The isEmpty checks only skip clearing a list that is already empty, so both lists end
        // empty either way.
        if (!verifySamplesActivity.etrfDocuments.isEmpty()) {
            verifySamplesActivity.etrfDocuments.clear();
        }
        if (!verifySamplesActivity.otherDocuments.isEmpty()) {
            verifySamplesActivity.otherDocuments.clear();
        }
        this.this$0.openBagDetails();
        return Unit.INSTANCE;
    }

    public ClearVerifySamplesAction(VerifySamplesActivity verifySamplesActivity) {
        super(0);
        this.this$0 = verifySamplesActivity;
    }
}
