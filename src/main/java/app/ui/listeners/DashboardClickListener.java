/*
 * Routes clicks from many screens through one View.OnClickListener: each instance pairs a target
 * object with an integer action key, and onClick casts the target to the type that key expects and
 * runs that screen's handler. Most actions close a screen, go back or return a result. Others open
 * a date picker or a popup, or start view-model work such as sample verification, rating
 * submission, a handshake or an upload. Case 1 builds more listeners, including a new instance of
 * this class with key 2 for the popup's cancel button, so keys are shared with other listener
 * classes. Instances hold no mutable state, and the busy and pending guards live on the target
 * activities.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelKt;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.here.sdk.mapview.MapCamera;
import com.here.sdk.mapview.MapMarker;
import com.here.sdk.mapview.MapView;
import com.peldevex.cc.R;
import com.peldevex.cc.dashboard.ui.CcCyveriaHistoryActivity;
import com.peldevex.cc.dashboard.ui.CcProfileActivity;
import com.peldevex.cc.dashboard.ui.FeTrackingActivity;
import com.peldevex.cc.dashboard.ui.HandoverFeBoxListActivity;
import com.peldevex.cc.dashboard.ui.HistoryCyveRiaActivity;
import com.peldevex.common.modules.bags.ui.BagDetailsActivity;
import com.peldevex.common.modules.bags.ui.BagListActivity;
import com.peldevex.common.modules.bags.ui.VerifySamplesActivity;
import com.peldevex.common.modules.customCamera.CustomCameraActivity;
import com.peldevex.common.modules.customCamera.ImageConfirmationActivity;
import com.peldevex.common.modules.handOver.ui.CaptureBagsActivity;
import com.peldevex.common.modules.handOver.ui.ScanQrOrBarcodeActivity;
import com.peldevex.common.modules.rating.models.Option;
import com.peldevex.common.modules.rating.models.RatingModel;
import com.peldevex.common.modules.summary.SummaryActivity;
import com.peldevex.common.repo.api.request.ReviewSubmitRequest;
import com.peldevex.common.ui.HandoverBagsActivity;
import com.peldevex.common.ui.ImagePreviewActivity;
import com.peldevex.common.ui.NotificationDetailsActivity;
import com.peldevex.common.ui.intercity.cyveria.CreateCyveRiaActivity;
import com.peldevex.common.ui.intercity.cyveria.IntercityBagSummaryActivity;
import com.peldevex.common.ui.intercity.cyveria.CyveRiaBagDetailsActivity;

import java.util.ArrayList;
import java.util.Objects;

import app.bag.details.SyncImagesRunnable;
import app.bag.details.VerifySamplesViewModel;
import app.core.AppHelpers;
import app.core.VisitSession;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.dialogs.DialogUtils;
import app.handover.HandoverBagsViewModel;
import app.cyveria.coroutines.CreateCyveRiaViewModel;
import app.cyveria.ui.ClearBusyFlagRunnable;
import app.cyveria.ui.NoOpAction;
import app.cyveria.ui.ResetBusyFlagRunnable;
import app.popups.HistoryOptionsPopupBinding;
import app.summary.HandshakeWithFeContinuation;
import app.summary.SummaryViewModel;
import androidx.viewbinding.ViewBindings;
import intercity.bag.IntercityBagDetailsViewModel;
import intercity.bag.NextCaptureCallback;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import rating.ui.RatingDialogFragment;
import rating.ui.RatingViewModel;
import rating.ui.SubmitRatingContinuation;

/**
 * One listener serves many screens. The runtime type of target must match what the action casts it
 * to, or a ClassCastException is thrown. Any key outside 0–19 falls to default, which expects a
 * CyveRiaBagDetailsActivity.
 */
public final class DashboardClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick and is fixed at construction, so one instance always runs the
     * same handler.
     */
    public final int action;
    /**
     * Typed as Object so any activity, fragment or dialog can be passed; each branch casts it and
     * then null-checks it.
     */
    public final Object target;

    public DashboardClickListener(Object target, int key) {
        this.target = target;
        this.action = key;
    }

    @Override
    public void onClick(View v) {
        // Each branch ends in break, or in case 1 possibly a throw, so no handler falls through
        // into the next.
        switch (action) {

            case 0: {
                CcCyveriaHistoryActivity activity = (CcCyveriaHistoryActivity) target;

                // Throws a NullPointerException naming this$0 before any work when the target is
                // null; the other branches use the same check.
                Intrinsics.checkNotNullParameter(activity, "this$0");

                FragmentManager fm = activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fm, "supportFragmentManager");

                // This mirrors the "from" picker but opens on pendingToDate, and its confirmation
                // goes to CyveriaDateListener.
                MaterialDatePicker datePicker = activity.createDatePicker(activity.pendingToDate);
                datePicker.show(fm, "MATERIAL_DATE_PICKER");
                // Called after show, so back presses and outside taps cannot dismiss the picker;
                // the user has to use the picker's own buttons.
                datePicker.setCancelable(false);

                activity.hideKeyboard(activity);
                datePicker.addOnPositiveButtonClickListener(new CyveriaDateListener(activity));
                break;
            }

            case 1: {
                CcProfileActivity activity = (CcProfileActivity) target;

                Intrinsics.checkNotNullParameter(activity, "this$0");

                // Passed to both RadioTintListener and DialogClickListener so they share one
                // value; it starts as an empty string until a choice is stored.
                Ref.ObjectRef<String> selectedType = new Ref.ObjectRef<>();
                selectedType.element = "";

                View popupView = activity.getLayoutInflater().inflate(R.layout.historyoptions_popup, null, false);

                // Bind the popup views; the first one that is missing is reported by id.
                int missingId = R.id.btn_apply;
                // Each lookup sets missingId before it runs, so a null result leaves that id for
                // the error below; for example, a missing card leaves missingId at R.id.lyt.
                MaterialButton applyButton = (MaterialButton) ViewBindings.findChildViewById(popupView, R.id.btn_apply);
                if (applyButton != null) {
                    missingId = R.id.btn_cancel;
                    MaterialButton cancelButton = (MaterialButton) ViewBindings.findChildViewById(popupView, R.id.btn_cancel);
                    if (cancelButton != null) {
                        missingId = R.id.lyt;
                        MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(popupView, R.id.lyt);
                        if (card != null) {
                            missingId = R.id.radio_button;
                            RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(popupView, R.id.radio_button);
                            if (radioGroup != null) {
                                missingId = R.id.radio_button1;
                                AppCompatRadioButton bagRadio = (AppCompatRadioButton) ViewBindings.findChildViewById(popupView,
                                        R.id.radio_button1);
                                if (bagRadio != null) {
                                    missingId = R.id.radio_button2;
                                    AppCompatRadioButton cyveRiaRadio = (AppCompatRadioButton) ViewBindings.findChildViewById(popupView,
                                            R.id.radio_button2);
                                    if (cyveRiaRadio != null) {
                                        // Built only when all six child views exist; the root cast
                                        // assumes the inflated layout's root is a
                                        // ConstraintLayout.
                                        HistoryOptionsPopupBinding binding = new HistoryOptionsPopupBinding(
                                                (ConstraintLayout) popupView, applyButton, cancelButton, card, radioGroup,
                                                bagRadio, cyveRiaRadio);

                                        ((AppCompatRadioButton) binding.cyveRiaRadio).setText("Master Box(s)");
                                        ((AppCompatRadioButton) binding.bagRadio).setText("Bag(s)");

                                        ((AppCompatRadioButton) binding.bagRadio).setButtonTintList(
                                                ColorStateList.valueOf(
                                                        activity.getBinding().root.getResources().getColor(R.color.grey)
                                                )
                                        );

                                        ((AppCompatRadioButton) binding.cyveRiaRadio).setButtonTintList(
                                                ColorStateList.valueOf(
                                                        activity.getBinding().root.getResources().getColor(R.color.grey)
                                                )
                                        );

                                        // The buttons are stored on the activity and read back
                                        // below to attach listeners, so each click replaces the
                                        // activity's references with this popup's buttons.
                                        activity.applyButton = (MaterialButton) binding.applyButton;
                                        activity.cancelButton = (MaterialButton) binding.cancelButton;

                                        ((RadioGroup) binding.radioGroup).setOnCheckedChangeListener(
                                                new RadioTintListener(binding, activity, selectedType)
                                        );

                                        View[] contentViews = new View[] { (ConstraintLayout) binding.root };
                                        Boolean flag = true;

                                        Dialog dialog = DialogUtils.createCustomDialog(
                                                activity, "Select the History Type", null,
                                                contentViews, false, true,
                                                "Ok", null, null,
                                                null, null, flag);

                                        dialog.show();

                                        View cancelView = activity.cancelButton;
                                        Intrinsics.checkNotNull(cancelView);
                                        // Key 2 casts its target to AlertDialog, so this works
                                        // only while createCustomDialog returns an AlertDialog at
                                        // runtime; otherwise the cancel tap throws
                                        // ClassCastException.
                                        cancelView.setOnClickListener(new DashboardClickListener(dialog, 2));

                                        View applyView = activity.applyButton;
                                        Intrinsics.checkNotNull(applyView);
                                        // DialogClickListener with key 0 gets the shared
                                        // selectedType holder, the activity and the dialog, so
                                        // apply reads whatever choice the radio listener stored.
                                        applyView.setOnClickListener(
                                                new DialogClickListener(selectedType, activity, dialog, 0)
                                        );

                                        if (!dialog.isShowing()) {
                                            dialog.show();
                                        }
                                        // Leaves the switch from inside the nested checks, so
                                        // reaching the lines below means one of the lookups
                                        // returned null.
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                // Turns the id of the first missing view into its resource name for the exception
                // message.
                String resourceName = popupView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            case 2: {
                // Here the target is the dialog that case 1 passes for its cancel button.
                AlertDialog dialog = (AlertDialog) target;

                Intrinsics.checkNotNullParameter(dialog, "$dialog");

                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                dialog.dismiss();
                break;
            }

            case 3: {
                FeTrackingActivity activity = (FeTrackingActivity) target;

                Intrinsics.checkNotNullParameter(activity, "this$0");

                // Recentering is switched on even when no driver marker exists yet; in that case
                // the camera is left where it is.
                activity.setRecenterActive(true);

                if (activity.driverMarker != null) {
                    MapView mapView = activity.mapView;
                    // mapView must already be set; a null value throws
                    // UninitializedPropertyAccessException naming the field.
                    if (mapView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mapView");
                        throw null;
                    }
                    MapCamera camera = mapView.getCamera();

                    MapMarker marker = activity.driverMarker;
                    if (marker == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("driverMarker");
                        throw null;
                    }

                    // Centers the camera once on the marker's coordinates at the moment of the
                    // tap.
                    camera.lookAt(marker.getCoordinates());
                }
                break;
            }

            case 4: {
                HandoverFeBoxListActivity activity = (HandoverFeBoxListActivity) target;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                break;
            }

            case 5: {
                HistoryCyveRiaActivity activity = (HistoryCyveRiaActivity) target;

                Intrinsics.checkNotNullParameter(activity, "this$0");

                // Returns the view model's captured QR result under CAPTURE_QR with RESULT_OK (-1)
                // for the calling screen to read.
                Intent intent = new Intent()
                        .putExtra("CAPTURE_QR", activity.getViewModel().captureQrResult);

                activity.setResult(-1, intent);
                activity.finish();
                break;
            }

            case 6: {
                BagDetailsActivity activity = (BagDetailsActivity) target;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.launchScanner(true);
                break;
            }

            case 7: {
                BagListActivity activity = (BagListActivity) target;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                break;
            }

            case 8: {
                VerifySamplesActivity activity = (VerifySamplesActivity) target;

                Intrinsics.checkNotNullParameter(activity, "this$0");

                // Counts samples across the three session lists; for example, 2 collected, 0
                // delivered and 1 picked gives 3, so verification goes ahead, while 0 in all three
                // shows the toast.
                int sampleCount = VisitSession.instance.collectedSamples.size()
                        + VisitSession.instance.deliveredSamples.size()
                        + VisitSession.instance.pickedSamples.size();

                if (sampleCount != 0) {
                    VerifySamplesViewModel viewModel = activity.getViewModel();
                    // Checked outside the try, so a null view model throws instead of being
                    // swallowed by the catch below.
                    Objects.requireNonNull(viewModel);
                    try {
                        // When AppHelpers.enabled is false, the view model reports the error and
                        // no sync is queued.
                        if (!AppHelpers.enabled) {
                            viewModel.showError("Internet connection is unavailable");
                        } else {
                            // actionEnabled is switched off first, so the action is already off
                            // before the delayed sync starts.
                            viewModel.actionEnabled.setValue(Boolean.FALSE);
                            viewModel.handler.postDelayed(new SyncImagesRunnable(viewModel), 100L);
                        }
                    } catch (Exception ignored) {
                        // Failures while starting verification are ignored.
                    }
                } else {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(activity, "Please add at least 1 sample to proceed", 0).show();
                }
                break;
            }

            case 9: {
                CustomCameraActivity activity = (CustomCameraActivity) target;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finishWithResult();
                break;
            }

            case 10: {
                ImageConfirmationActivity activity = (ImageConfirmationActivity) target;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            }

            case 11: {
                CaptureBagsActivity activity = (CaptureBagsActivity) target;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Result code 0 is RESULT_CANCELED, so the caller sees the capture as cancelled.
                activity.setResult(0);
                activity.finish();
                break;
            }

            case 12: {
                ScanQrOrBarcodeActivity activity = (ScanQrOrBarcodeActivity) target;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                break;
            }

            case 13: {
                RatingDialogFragment fragment = (RatingDialogFragment) target;

                Intrinsics.checkNotNullParameter(fragment, "this$0");

                // selectedRating is null when there is no model or no rating; null, or any value
                // outside 1 to 5, leaves collection null and the id list empty.
                RatingModel model = fragment.ratingModel;
                Integer selectedRating = model != null
                        ? (Integer) model.getSelectedRating()
                        : null;

                Iterable<Option> collection = null;

                // Each rating picks its own option list; for example, a rating of 3 fails the
                // first two checks and filters getR3() through filterSelected.
                if (selectedRating == null || selectedRating != 1) {
                    if (selectedRating == null || selectedRating != 2) {
                        if (selectedRating == null || selectedRating != 3) {
                            if (selectedRating == null || selectedRating != 4) {
                                if (selectedRating != null && selectedRating == 5) {
                                    RatingModel ratingModel = fragment.ratingModel;
                                    Intrinsics.checkNotNull(ratingModel);
                                    collection = fragment.filterSelected(ratingModel.getR5());
                                }
                            } else {
                                RatingModel ratingModel2 = fragment.ratingModel;
                                Intrinsics.checkNotNull(ratingModel2);
                                collection = fragment.filterSelected(ratingModel2.getR4());
                            }
                        } else {
                            RatingModel ratingModel3 = fragment.ratingModel;
                            Intrinsics.checkNotNull(ratingModel3);
                            collection = fragment.filterSelected(ratingModel3.getR3());
                        }
                    } else {
                        RatingModel ratingModel4 = fragment.ratingModel;
                        Intrinsics.checkNotNull(ratingModel4);
                        collection = fragment.filterSelected(ratingModel4.getR2());
                    }
                } else {
                    RatingModel ratingModel5 = fragment.ratingModel;
                    Intrinsics.checkNotNull(ratingModel5);
                    collection = fragment.filterSelected(ratingModel5.getR1());
                }

                // Collects the ids of the options from filterSelected in iteration order and logs
                // each option's text under the CHOICE tag.
                ArrayList<Integer> arrayList = new ArrayList<>();

                if (collection != null) {
                    for (Option option : collection) {
                        arrayList.add(Integer.valueOf(option.getOption_id()));
                        Log.e("CHOICE", String.valueOf(option.getOption()));
                    }
                }

                String subtitle = fragment.extraSubtitle;

                ReviewSubmitRequest request = null;

                // A request is built only when ratingTitle, extraSubtitle, extraTitle, the model,
                // its selected rating and extraInfo are all non-null; ratingTitle is checked but
                // not passed on.
                if (fragment.ratingTitle != null && subtitle != null) {
                    String title = fragment.extraTitle;
                    if (title != null) {
                        RatingModel selectedModel = fragment.ratingModel;
                        if (selectedModel != null) {
                            Number number = selectedModel.getSelectedRating();
                            if (number != null) {
                                int intValue = number.intValue();
                                String info = fragment.extraInfo;
                                if (info != null) {
                                    // Argument order is subtitle, title, info, rating, option ids.
                                    request = new ReviewSubmitRequest(subtitle, title, info, intValue, arrayList);
                                }
                            }
                        }
                    }
                }

                // Submission runs as a coroutine in the view model's scope, so the click returns
                // at once and the work is tied to the view model's lifetime.
                if (request != null) {
                    RatingViewModel viewModel = (RatingViewModel) fragment.viewModel.getValue();
                    Objects.requireNonNull(viewModel);
                    BuildersKt.launch(
                            ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new SubmitRatingContinuation(request, viewModel));
                }

                // onResult runs whether or not a request was sent, and right after the launch, so
                // it does not wait for the submission to finish.
                Function1<RatingModel, Unit> callback = fragment.onResult;
                if (callback != null) {
                    callback.invoke(fragment.ratingModel);
                }
                break;
            }

            case 14: {
                SummaryActivity activity = (SummaryActivity) target;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The loader is shown first so that it is visible while
                // HandshakeWithFeContinuation runs in the view model's scope.
                activity.showLoader("Please wait...");

                SummaryViewModel viewModel = activity.getViewModel();
                BuildersKt.launch(
                        ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new HandshakeWithFeContinuation(viewModel));
                break;
            }

            case 15: {
                HandoverBagsActivity activity = (HandoverBagsActivity) target;

                Intrinsics.checkNotNullParameter(activity, "this$0");

                HandoverBagsViewModel viewModel = activity.getViewModel();

                // handshakeMode chooses which LiveData gets a null value: mutableSubtitle in
                // handshake mode, mutableMessage otherwise.
                if (viewModel.handshakeMode) {
                    viewModel.mutableSubtitle.setValue(null);
                } else {
                    viewModel.mutableMessage.setValue(null);
                }
                break;
            }

            case 16: {
                ImagePreviewActivity activity = (ImagePreviewActivity) target;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            }

            case 17: {
                NotificationDetailsActivity activity = (NotificationDetailsActivity) target;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                break;
            }

            case 18: {
                CreateCyveRiaActivity activity = (CreateCyveRiaActivity) target;

                Intrinsics.checkNotNullParameter(activity, "this$0");

                // Taps are ignored while busy. The flag is set before every branch, including the
                // capacity warning, and ClearBusyFlagRunnable clears it 1000 ms later.
                if (activity.isBusy) break;

                activity.isBusy = true;
                CreateCyveRiaViewModel viewModel = activity.getViewModel();

                // The limit is checked first, so at 20 or more selected bags only the warning
                // shows and neither the upload nor the message runs; at 19 the done check follows.
                if (viewModel.countSelectedBags() >= 20) {
                    View[] noViews = new View[0];
                    Boolean flag = false;

                    DialogUtils.createCustomDialog(
                            activity, "Warning",
                            "Max capacity of the Master box is reached , please create a new Master box",
                            noViews, flag, true, "OK",
                            NoOpAction.INSTANCE,
                            null, null, null, null).show();
                } else if (viewModel.done) {
                    // When the view model is done, a tap starts the image upload; otherwise a null
                    // is posted to messageSource.
                    viewModel.startImageUpload();
                } else {
                    viewModel.messageSource.setValue(null);
                }

                activity.getHandler().postDelayed(new ClearBusyFlagRunnable(activity), 1000);
                break;
            }

            case 19: {
                IntercityBagSummaryActivity activity = (IntercityBagSummaryActivity) target;

                Intrinsics.checkNotNullParameter(activity, "this$0");

                // Taps are ignored while pending is true; it is set before either branch runs, and
                // a ResetBusyFlagRunnable is posted 200 ms later.
                if (activity.pending) break;

                activity.pending = true;
                IntercityBagDetailsViewModel viewModel = activity.getViewModel();

                viewModel.countHandedOver();

                // A zero difference means every asset is handed over; for example, 5 assets with 5
                // handed over starts live fetching and the next capture upload, while 5 and 3
                // publishes the pair (5, 3) to countLive.
                if (viewModel.assets.size() - viewModel.countHandedOver() == 0) {
                    viewModel.isFetchingLive.setValue(Boolean.TRUE);
                    viewModel.uploadNextCapture(new NextCaptureCallback(viewModel));
                } else {
                    viewModel.countLive.setValue(
                            new Pair<>(
                                    viewModel.assets.size(),
                                    viewModel.countHandedOver()
                            )
                    );
                }

                activity.getHandler().postDelayed(new ResetBusyFlagRunnable(activity), 200);
                break;
            }

            default: {
                CyveRiaBagDetailsActivity activity =
                        (CyveRiaBagDetailsActivity) target;

                Intrinsics.checkNotNullParameter(activity, "this$0");

                // Same result contract as key 5, but the CAPTURE_QR value comes from the details
                // view model.
                Intent intent = new Intent()
                        .putExtra(
                                "CAPTURE_QR",
                                activity.getDetailsViewModel().captureQrResult
                        );

                activity.setResult(-1, intent);
                activity.finish();
                break;
            }
        }
    }
}
