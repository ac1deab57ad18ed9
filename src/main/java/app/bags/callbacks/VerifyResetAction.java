/*
 * Starts the verify flow over: clears the session's current reference and both document lists held
 * by the activity, then launches the ETRF scanner.
 */
package app.bags.callbacks;

import com.peldevex.common.modules.bags.ui.VerifySamplesActivity;

import app.core.VisitSession;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class VerifyResetAction extends Lambda<Unit> implements Function0<Unit> {
    public final VerifySamplesActivity activity;

    public VerifyResetAction(VerifySamplesActivity verifySamplesActivity) {
        super(0);
        this.activity = verifySamplesActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        VisitSession.Companion companion = VisitSession.COMPANION;
        VisitSession session = VisitSession.instance;
        VerifySamplesActivity verifySamplesActivity = this.activity;
        // State is reset before the scanner opens, so references and documents from the previous
        // pass are not carried into the new one.
        session.currentRef = null;
        // The emptiness checks only skip a clear that would do nothing; both lists end up empty
        // either way.
        if (!verifySamplesActivity.etrfDocuments.isEmpty()) {
            verifySamplesActivity.etrfDocuments.clear();
        }
        if (!verifySamplesActivity.otherDocuments.isEmpty()) {
            verifySamplesActivity.otherDocuments.clear();
        }
        VerifySamplesActivity.launchEtrfScanner(this.activity);
        return Unit.INSTANCE;
    }
}
