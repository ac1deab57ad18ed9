/*
 * Applies LiveData values to the verify samples activity, with the branch chosen by kind. Kind 0
 * closes the loader and then shows a message. Kind 1 runs the permission check only when true. Any
 * other kind either launches the bag scanner or clears the tube, container and other sample lists.
 */
package app.bags.callbacks;

import java.util.ArrayList;

import androidx.lifecycle.Observer;

import com.peldevex.common.modules.bags.ui.VerifySamplesActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * kind is fixed at construction: 0 and 1 select their own branches, and any other value uses the
 * final branch.
 */
final public class VerifySamplesObserver implements Observer {
    public final int kind;
    public final VerifySamplesActivity activity;

    public VerifySamplesObserver(VerifySamplesActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object object) {
        switch (this.kind) {
            case 0:
                VerifySamplesActivity activity = this.activity;
                String message = (String) object;
                int i = VerifySamplesActivity.REQUEST_CODE_DEFAULT;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The loader is closed before the message is shown, so a message never leaves the
                // loader running on screen.
                activity.dismissLoader();
                Intrinsics.checkNotNullExpressionValue(message, "it");
                activity.showMessageOnUiThread(message);
                return;
            case 1:
                VerifySamplesActivity activity2 = this.activity;
                Boolean isPermGranted = (Boolean) object;
                int i2 = VerifySamplesActivity.REQUEST_CODE_DEFAULT;

                Intrinsics.checkNotNullParameter(activity2, "this$0");
                Intrinsics.checkNotNullExpressionValue(isPermGranted, "it");
                // A false value does nothing; only true triggers checkPermissions.
                if (isPermGranted) {
                    activity2.checkPermissions();
                    return;
                }
                return;
            default:
                VerifySamplesActivity activity3 = this.activity;
                Boolean isLoading = (Boolean) object;
                int i3 = VerifySamplesActivity.REQUEST_CODE_DEFAULT;

                Intrinsics.checkNotNullParameter(activity3, "this$0");
                // Only Boolean.TRUE (every sample image uploaded) goes on to the bag id scan. false
                // or null clears all three sample adapters.
                if (Intrinsics.areEqual(isLoading, Boolean.TRUE)) {
                    activity3.launchBagScanner();
                } else {
                    // Each adapter receives its own new empty list, so the three adapters never
                    // share a list after the reset.
                    activity3.tubeSamplesAdapter.setSamples(new ArrayList<>());
                    activity3.containerSamplesAdapter.setSamples(new ArrayList<>());
                    activity3.othersSamplesAdapter.setSamples(new ArrayList<>());
                }
                return;
        }
    }
}
