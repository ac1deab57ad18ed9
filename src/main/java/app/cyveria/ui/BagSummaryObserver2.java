/*
 * Reacts to LiveData values on the bag summary screen, and the type given at construction picks
 * the reaction. Type 0 shows a non-cancelable bottom sheet for a String value, 1 shows a manual
 * barcode entry dialog, 2 shows a handover success dialog, 3 warns about scanned versus total
 * master boxes using a Pair, and 4 sets the summary text. Any other type shows an "already
 * collected" warning.
 */
package app.cyveria.ui;

import android.os.Handler;
import android.text.InputType;
import android.view.View;

import androidx.lifecycle.Observer;

import com.google.android.material.textfield.TextInputEditText;
import com.peldevex.cc.R;
import com.peldevex.common.ui.intercity.cyveria.IntercityBagSummaryActivity;

import dialogbinding.BarcodeDialogBinding;
import app.dialogs.DialogUtils;
import app.main.ViewBottomSheetFragment;
import sheets.BottomSheetBinding;
import extensions.EditTextExtensionsKt;
import rating.ui.RatingDialogFragment;

// One observer class for several LiveData streams of the bag summary screen, selected by type.
public final class BagSummaryObserver2 implements Observer<Object>
{ public final int type;
    public final IntercityBagSummaryActivity activity;

    public BagSummaryObserver2(IntercityBagSummaryActivity activity, int type){
        this.type = type;
        this.activity = activity;
    }
    @Override
    public final void onChanged(Object value) {
        switch (type) {
            case 0: {
                // The cast sits outside the try, so a non-String value throws ClassCastException
                // to the caller.
                String txt = (String) value;
                activity.dismissLoader();
                // Any exception while building or showing the sheet is swallowed, so nothing
                // appears, yet the loader is already dismissed.
                try {

                    // The binding is inflated only once and then reused, so later emissions add no
                    // second text watcher.
                    if(activity.bottomSheet == null) {
                        activity.bottomSheet = BottomSheetBinding.inflate(activity.getLayoutInflater());
                        activity.bottomSheet.inputEditText.addTextChangedListener(new BagSummaryTextWatcher(activity));
                    }

                    // A new fragment is made on every emission, but it wraps the same reused root
                    // view.
                    ViewBottomSheetFragment ds = new ViewBottomSheetFragment(activity.bottomSheet.getRoot());

                    // new Handler() binds to the calling thread's looper and runs the runnable 200
                    // ms after the sheet is shown.
                    new Handler().postDelayed(new BackgroundResetRunnable(ds, activity),200);

                    activity.bottomSheet.button.setOnClickListener(new BagSummaryClickListener(activity, ds, txt, 0));

                    // With cancelable off, back presses and outside taps cannot dismiss the sheet.
                    ds.setCancelable(false);
                    ds.show(activity.getSupportFragmentManager(), "LabAssistantName");
                } catch (Exception ignored) {
                }
                return;
            }
            case 1: {
                BarcodeDialogBinding barcodeBinding = BarcodeDialogBinding.inflate(activity.getLayoutInflater());
                barcodeBinding.etInput.setInputType(InputType.TYPE_CLASS_TEXT);
                TextInputEditText barcodeInput = barcodeBinding.etInput;
                // Manual barcode input is limited to 12 characters of plain text.
                EditTextExtensionsKt.setMaxLength(barcodeInput, 12);
                // Continue hands the binding to SearchSubmitAction so it can read what was typed;
                // Cancel does nothing.
                DialogUtils.createCustomDialog(activity, activity.getString(R.string.unable_to_read_barcode), null,
                        new View[]{barcodeBinding.getRoot()}, false, true,
                        "Continue", new SearchSubmitAction(activity, barcodeBinding), "Cancel",
                        NoOpCancelListener.INSTANCE, null, null).show();
                return;
            }
            case 2: {
                activity.dismissLoader();
                try {
                    // The count comes from the view model; a count of 3 gives "You have handed
                    // over 3 Box(s)".
                    String message = "You have handed over " + activity.getViewModel().cyveRiaCount + " Box(s)";
                    HandoverDismissListener onDone = new HandoverDismissListener(activity);
                    new RatingDialogFragment("Handover Successful!", message, null, "DONE", false, true, null, null,
                            null, null, onDone)
                            .show(activity.getSupportFragmentManager(), "ratingDialog");
                } catch (Exception ignored) {
                }
                return;
            }
            case 3: {
                // first is the total and second the scanned count, so Pair(5, 3) reads "3 Master
                // box(s) were scanned out of 5".
                @SuppressWarnings("unchecked")
                kotlin.Pair<Integer, Integer> counts = (kotlin.Pair<Integer, Integer>) value;
                DialogUtils.createCustomDialog(activity, "Warning",
                        counts.getSecond().intValue() + " Master box(s) were scanned out of "
                        + counts.getFirst().intValue() + " Master box(s). Do you want to continue?", new View[0],
                        false, Boolean.TRUE, "Continue", new UploadImagesAction(activity, counts), "Cancel",
                        ReturnUnitFunction.INSTANCE, null, null).show();
                return;
            }
            case 4: {
                // A non-String value throws ClassCastException here.
                activity.binding.pickupsSummaryText.setText((String) value);
                return;
            }
            default: {
                // Reached for every type outside 0 to 4, and OK runs a no-op callback.
                DialogUtils.createCustomDialog(activity, "Warning", "Master Box already Collected", new View[0],
                        Boolean.FALSE, true, "OK", UnitLambda.INSTANCE, null, null, null, null).show();
                return;
            }
        }
    }
}
