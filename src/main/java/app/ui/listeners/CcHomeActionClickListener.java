/*
 * Routes three home-screen buttons by kind. Kind 0 opens the CyveRia creation screen with FROM_CC
 * set. Kind 1 resets the shared VisitSession's sample lists, then starts a fresh bag and launches
 * the sample scanner for a result. Any other kind opens the profile screen. Kind 1 writes to the
 * VisitSession singleton that later screens read, so the reset has to happen before the launch.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.peldevex.cc.dashboard.ui.CcHomeActivity;
import com.peldevex.cc.dashboard.ui.CcProfileActivity;
import com.peldevex.common.modules.bags.models.Bag;
import com.peldevex.common.modules.bags.ui.ScanSampleActivity;
import com.peldevex.common.repo.api.response.cc.CcLoginResponse;
import com.peldevex.common.ui.intercity.cyveria.CreateCyveRiaActivity;

import java.util.ArrayList;

import app.core.VisitSession;
import kotlin.jvm.internal.Intrinsics;

public final class CcHomeActionClickListener implements View.OnClickListener {
    public final int kind;
    public final CcHomeActivity activity;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                Context this$0 = activity;
                int i = CcHomeActivity.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intent intent = new Intent(this$0, CreateCyveRiaActivity.class);
                // FROM_CC true tells the creation screen that it was opened from this home screen.
                intent.putExtra("FROM_CC", true);
                this$0.startActivity(intent);
                break;
            }
            case 1: {
                CcHomeActivity this$0 = activity;
                int i = CcHomeActivity.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                VisitSession.Companion appGlobalsHolder = VisitSession.COMPANION;
                VisitSession session = VisitSession.instance;
                // The three lists are replaced with new empty lists rather than cleared. Any list
                // object a previous screen still holds keeps its old contents, while the session
                // starts empty.
                session.collectedSamples = new ArrayList();
                session.pickedSamples = new ArrayList();
                session.deliveredSamples = new ArrayList();
                CcLoginResponse ccLoginResponse = session.loginResponse;
                // New empty bag that only carries the logged-in warehouse code; the mask selects defaults for the rest.
                session.currentBag = new Bag();
                // With no login response, the bag's code is set to null rather than left unset.
                session.currentBag.setCcCode(ccLoginResponse != null ? ccLoginResponse.getWarehouse_code() : null);
                // The launch goes through bagLauncher rather than startActivity, so the scan
                // result comes back to the callback the home activity registered.
                this$0.bagLauncher.launch(new Intent(this$0, ScanSampleActivity.class));
                break;
            }
            default: {
                Context this$0 = activity;
                int i = CcHomeActivity.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Every kind other than 0 and 1 lands here.
                this$0.startActivity(new Intent(this$0, CcProfileActivity.class));
                break;
            }
        }
    }

    public CcHomeActionClickListener(CcHomeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
