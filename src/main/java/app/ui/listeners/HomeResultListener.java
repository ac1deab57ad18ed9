/*
 * Handles a returned activity result for the home screen in one of two modes chosen by kind. Both
 * modes accept only an OK result whose CAPTURE_QR text is 36 characters long, and then launch a
 * coroutine in the view model's scope. Kind 0 shows a loader and launches VisitAssetsContinuation.
 * Any other kind stores the QR as the view model's barcode and launches AssetsListContinuation on
 * the IO dispatcher. A QR of the wrong length brings up an invalid-QR warning.
 */
package app.ui.listeners;

import android.content.Intent;
import android.os.BaseBundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.peldevex.cc.dashboard.ui.CcHomeActivity;

import app.dashboard.AssetsListContinuation;
import app.dashboard.CcDashboardViewModel;
import app.dashboard.VisitAssetsContinuation;
import app.dialogs.DialogUtils;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Dispatchers;

public final class HomeResultListener implements ActivityResultCallback {

    /**
     * Chosen at construction; 0 selects the VisitAssetsContinuation path and every other value
     * selects the AssetsListContinuation path.
     */
    public final int kind;
    public final CcHomeActivity homeActivity;

    public HomeResultListener(CcHomeActivity activity, int kind) {
        this.kind = kind;
        this.homeActivity = activity;
    }

    @Override
    public final void onActivityResult(Object result)
    {
        switch (this.kind) {
            case 0: {
                CcHomeActivity activity = this.homeActivity;
                ActivityResult activityResult = (ActivityResult) result;

                // -1 is Activity.RESULT_OK; any other result code, such as a cancel, is ignored.
                if (activityResult.getResultCode() == -1) {
                    Intent data = activityResult.getData();
                    if (data == null) {
                        // Missing data, extras or QR end this path silently, without a warning.
                        return;
                    }

                    BaseBundle extras;
                    if ((extras = data.getExtras()) == null) {
                        return;
                    }

                    String qr;
                    if ((qr = extras.getString("CAPTURE_QR")) == null) {
                        return;
                    }

                    // Only QR codes of 36 characters are accepted
                    if (qr.length() == 36) {
                        // The loader stays up after this call returns; within these files,
                        // dismissLoader is called in HomeObserver's branches.
                        activity.showLoader("Please wait...");
                        CcDashboardViewModel viewModel =
                                activity.getViewModel();
                        // EmptyCoroutineContext adds nothing, so the continuation runs on the
                        // scope's own dispatcher, and the job is cancelled when the view model is
                        // cleared.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VisitAssetsContinuation(
                                qr,
                                viewModel,
                                null
                        ));
                    } else {
                        DialogUtils.createCustomDialog(
                                activity, "Warning", "Invalid QR, Please try again",
                                new View[0], false, Boolean.TRUE, "OK",
                                new HomeStepSAction(activity), null,
                                null, null, null).show();
                    }
                }
                return;
            }
            default: {
                CcHomeActivity activity = this.homeActivity;
                ActivityResult activityResult = (ActivityResult) result;

                if (activityResult.getResultCode() == -1) {
                    Intent data = activityResult.getData();
                    String qr;
                    if (data == null || (qr = data.getStringExtra("CAPTURE_QR")) == null) {
                        // Here, missing data or a missing QR becomes empty text, which fails the
                        // length check and so shows the warning instead of returning silently.
                        qr = "";
                    }

                    // Only QR codes of 36 characters are accepted
                    if (qr.length() == 36) {
                        CcDashboardViewModel viewModel =
                                activity.getViewModel();
                        // Stored before the launch so that HomeObserver's AssestsResponse branch
                        // can read it when it forwards the response.
                        viewModel.barcode = qr;
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new AssetsListContinuation(
                                qr,
                                viewModel,
                                null
                        ));
                    } else {
                        DialogUtils.createCustomDialog(
                                activity, "Warning", "Invalid QR, Please try again",
                                new View[0], false, Boolean.TRUE, "OK",
                                new HomeStepRAction(activity), null,
                                null, null, null).show();
                    }
                }
                return;
            }
        }
    }
}
