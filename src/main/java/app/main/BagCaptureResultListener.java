/*
 * Bridges two asynchronous outcomes back into one HandoverBagsActivity held in a final field: an
 * ActivityResult from a scan screen and a cancelled Play services Task. The result path reads a
 * Bag extra and chains straight into a second launch through the activity's scanLauncher. The
 * capture screen's result therefore arrives at whatever callback is registered for that launcher,
 * not here.
 */
package app.main;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResult;

import com.google.android.gms.tasks.OnCanceledListener;
import com.peldevex.common.modules.bags.models.Bag;
import com.peldevex.common.modules.handOver.ui.CaptureBagsActivity;
import com.peldevex.common.ui.HandoverBagsActivity;

import java.io.Serializable;

import app.ui.binding.FeActivityBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Relaunches picture capture for the bag returned by the scan screen. onCanceled() shows a toast when a
 * location update is cancelled.
 */
public final class BagCaptureResultListener implements ActivityResultCallback, OnCanceledListener {
    public final HandoverBagsActivity activity;

    @Override
    public final void onActivityResult(Object obj) {
        HandoverBagsActivity this$0 = activity;
        ActivityResult result = (ActivityResult) obj;
        int i = HandoverBagsActivity.UNSET_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(result, "result");
        // Only RESULT_OK (-1) goes on; a cancelled or any other result code leaves the screen
        // unchanged.
        if (result.getResultCode() == -1) {
            Intent intent = result.getData();
            // A missing data intent and a missing BAG extra both end in the early return below, so
            // nothing is launched.
            Serializable serializable = intent == null ? null : intent.getSerializableExtra("BAG");
            if (serializable == null) {
                return;
            }
            // The extra must be a Bag; any other Serializable stored under BAG throws
            // ClassCastException here.
            Bag bag = (Bag) serializable;
            ActivityResultLauncher launcher = this$0.scanLauncher;
            FeActivityBinding feActivityBinding = this$0.binding;
            // binding is a Kotlin lateinit property; reading it before the activity sets it throws
            // UninitializedPropertyAccessException.
            if (feActivityBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Context context = feActivityBinding.root.getContext();
            Intent intent2 = new Intent(context, CaptureBagsActivity.class);
            // Only the bag id goes to the capture screen, under the CAPTURE_QR key, not the whole
            // Bag.
            intent2.putExtra("CAPTURE_QR", bag.getBagId());
            intent2.putExtra("ACTIVITY_TITLE", "Take Bag Picture");
            launcher.launch(intent2);
        }
    }

    public BagCaptureResultListener(HandoverBagsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCanceled() {
        HandoverBagsActivity this$0 = activity;
        int i = HandoverBagsActivity.UNSET_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Toast.makeText(this$0, "Location update cancelled", Toast.LENGTH_LONG).show();
    }
}
