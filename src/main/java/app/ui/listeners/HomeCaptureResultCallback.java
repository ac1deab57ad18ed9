package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.peldevex.cc.dashboard.ui.CcHomeActivity;
import com.peldevex.common.models.SyncState;
import com.peldevex.common.models.intercity.cyveria.CyveRiaImageList;
import com.peldevex.common.modules.bags.models.Document;
import com.peldevex.common.modules.bags.ui.VerifySamplesActivity;
import com.peldevex.common.ui.intercity.cyveria.IntercityBagSummaryActivity;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.dashboard.BagDetailsContinuation;
import app.dashboard.CcDashboardViewModel;
import androidx.lifecycle.ViewModelKt;

public final class HomeCaptureResultCallback implements ActivityResultCallback {
    public final CcHomeActivity activity;
    public final int kind;

    @Override
    public final void onActivityResult(Object object) {
        // Used by the default branch: stays null when the result carries no intent or no
        // CAPTURE_QR extra, and is then replaced by an empty QR string.
        String string = null;
        switch (this.kind) {
            default: {
                Context context = this.activity;
                ActivityResult result = (ActivityResult)object;
                int n = CcHomeActivity.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(context, "this$0");
                if (result.getResultCode() != -1) return;
                Intent data;
                // BAG_IMG_URL becomes the Document's first argument, or null when getData() is
                // null; the other two arguments are null.
                Document document = new Document((data = result.getData()) != null ? data.getStringExtra("BAG_IMG_URL") : null, null,
                        null);
                Intent qrData = result.getData();
                if (qrData != null) {
                    string = qrData.getStringExtra("CAPTURE_QR");
                }
                Intent intent = new Intent(context, IntercityBagSummaryActivity.class);
                ArrayList arrayList = new ArrayList<>();
                // A missing CAPTURE_QR becomes an empty string, and the entry starts as
                // SYNC_PENDING.
                CyveRiaImageList imageList = new CyveRiaImageList(string == null ? "" : string, document, SyncState.SYNC_PENDING);
                arrayList.add(imageList);
                // The list travels as a Serializable extra alongside INTERCITY_FLAG and FROM_CC,
                // both set to true.
                intent.putExtra("INTERCITY_MASTER_BOX_IMAGES", arrayList);
                intent.putExtra("INTERCITY_FLAG", true);
                intent.putExtra("FROM_CC", true);
                context.startActivity(intent);
                return;
            }
            case 1: {
                CcHomeActivity ccHomeActivity = this.activity;
                ActivityResult result = (ActivityResult)object;
                int n = CcHomeActivity.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(ccHomeActivity, "this$0");
                if (result.getResultCode() != -1) return;
                Intent data = result.getData();
                // Each missing piece (intent, extras, CAPTURE_QR) ends the handler quietly, before
                // any loader is shown.
                if (data == null) return;
                BaseBundle extras = data.getExtras();
                if (extras == null) return;
                String qrCode = extras.getString("CAPTURE_QR");
                if (qrCode == null) return;
                // The loader is shown before the coroutine starts; this callback does not dismiss
                // it.
                ccHomeActivity.showLoader("Please wait...");
                CcDashboardViewModel viewModel = ccHomeActivity.getViewModel();
                Objects.requireNonNull(viewModel);
                // EmptyCoroutineContext adds nothing, so the lookup runs on the view model scope's
                // own dispatcher and is cancelled when the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BagDetailsContinuation(qrCode, viewModel, null));
                return;
            }
            case 0: 
        }
        // Kind 0 falls out of the switch through its empty case into this handler.
        CcHomeActivity ccHomeActivity = this.activity;
        ActivityResult result = (ActivityResult)object;
        int n = CcHomeActivity.REQUEST_NONE;
        Intrinsics.checkNotNullParameter(ccHomeActivity, "this$0");
        if (result.getResultCode() != -1) return;
        // The result's data is not read; RESULT_OK alone gates launching VerifySamplesActivity.
        ccHomeActivity.verifySamplesLauncher.launch(new Intent(ccHomeActivity, VerifySamplesActivity.class));
    }

    public HomeCaptureResultCallback(CcHomeActivity ccHomeActivity, int n) {
        this.kind = n;
        this.activity = ccHomeActivity;
    }
}
