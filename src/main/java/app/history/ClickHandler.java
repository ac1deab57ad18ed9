/*
 * Dispatches taps for several screens from one View.OnClickListener, choosing a handler by kind
 * and casting the stored target and payload to the types that handler needs. Handlers open the bag
 * list for a history row, or build and show the date-range filter sheet on the history screen.
 * Others switch the Cyveria history header into search mode or forward bag and Cyveria item taps
 * to their listeners. The rest decide between retaking and previewing a bag picture, toggle a tube
 * summary section, or apply a chosen transport mode to the intercity form. Nothing is checked
 * until a click, so a target, payload and kind that do not match fail at that point.
 */
package app.history;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.peldevex.cc.dashboard.ui.CcHistoryActivity;
import com.peldevex.cc.dashboard.ui.CcCyveriaHistoryActivity;
import com.peldevex.common.models.SyncState;
import com.peldevex.common.models.TransportType;
import com.peldevex.common.models.intercity.cyveria.MasterDataDetailsResponse;
import com.peldevex.common.modules.bags.models.Bag;
import com.peldevex.common.modules.bags.models.Document;
import com.peldevex.common.modules.bags.ui.BagDetailsActivity;
import com.peldevex.common.modules.bags.ui.BagListActivity;
import com.peldevex.common.modules.bags.ui.VerifySamplesActivity;
import com.peldevex.common.modules.handOver.ui.CaptureBagsActivity;
import com.peldevex.common.repo.api.response.cc.CcHistoryResponseModel;
import com.peldevex.common.repo.api.response.cyveria.CyveRiaLocationDetailsResponse;
import com.peldevex.common.ui.intercity.cyveria.IntercityTransportModeActivity;

import adapters.BagAdapter;
import adapters.CyveRiaAdapter;

import app.core.AsteriskHighlighter;
import app.main.ViewBottomSheetFragment;
import app.ui.binding.FormBinding;
import app.ui.binding.ItemRowBinding;
import app.ui.binding.PickupDetailsBinding;
import app.ui.binding.SampleSectionBinding;
import app.ui.binding.SearchHeaderBinding;
import app.ui.listeners.DispatchClickListener;
import app.ui.listeners.EnableClickRunnable;
import app.ui.listeners.HistoryClickListener;
import app.ui.listeners.HistorySheetBackgroundRunnable;
import app.ui.listeners.HistorySubmitClickListener;
import app.viewbinding.DetailBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    // Selects which of the merged click handlers runs.
    public final int kind;
    /**
     * Object the handler acts on. For each kind the caller must pass the type that case casts to,
     * or the click throws ClassCastException.
     */
    public final Object target;
    /**
     * Second captured value, such as row data, an activity, a binding or a sheet. It is cast by
     * the same kind-specific rule as target.
     */
    public final Object payload;

    /**
     * Arguments arrive in target, payload, kind order. No work happens until a click.
     */
    public ClickHandler(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 6 have their own cases. Every other value falls to default, the
        // transport-mode handler.
        switch (this.kind) {
            case 0:
                CcHistoryAdapter.CcItemHolder holder = (CcHistoryAdapter.CcItemHolder) this.target;
                CcHistoryResponseModel data = (CcHistoryResponseModel) this.payload;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(data, "$data");
                // The intent is built and started from the row card's own context, so the holder
                // needs only its binding. The bag list receives the record's visit id, a History
                // title and IS_BTN_SHOWN set to false.
                Context context = ((MaterialCardView) holder.binding.root).getContext();
                Intent intent = new Intent(context, BagListActivity.class);
                intent.putExtra("VISITS_ID", data.getVisitId());
                intent.putExtra("ACTIVITY_TITLE", "History");
                intent.putExtra("IS_BTN_SHOWN", false);
                ((MaterialCardView) holder.binding.root).getContext().startActivity(intent);

                return;

            case 1:
                SearchHeaderBinding header = (SearchHeaderBinding) this.target;
                CcHistoryActivity historyActivity = (CcHistoryActivity) this.payload;
                int defaultIndex = CcHistoryActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(header, "$this_apply");
                Intrinsics.checkNotNullParameter(historyActivity, "this$0");


                // The filter button stops taking taps. EnableClickRunnable gets the header 1000 ms
                // later, and it is posted before the try, so it is queued even when building the
                // sheet fails.
                header.filterButton.setClickable(false);

                historyActivity.getHandler().postDelayed(new EnableClickRunnable(header), 1000L);
                // Any exception from here on is caught and dropped. A failure leaves no new sheet
                // on screen and shows no error, while the runnable posted above still runs.
                try {
                    // Applied and pending start and end dates are cleared on every opening, so the
                    // sheet begins with no range chosen.
                    historyActivity.startDate = "";
                    historyActivity.endDate = "";
                    historyActivity.pendingStartDate = null;
                    historyActivity.pendingEndDate = null;


                    // A new binding and ViewBottomSheetFragment replace any earlier ones on each
                    // tap, and the listeners below read them from these fields.
                    // setCancelable(false) keeps back presses and outside taps from closing the
                    // sheet.
                    historyActivity.bottomSheet = DetailBinding.inflateDateRangeSheet(historyActivity.getLayoutInflater());
                    DetailBinding datePickerBottomSheetBinding = historyActivity.bottomSheet;
                    // The field is reread and null-checked before each use. A null throws
                    // UninitializedPropertyAccessException, which the catch below swallows.
                    if (datePickerBottomSheetBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bottomSheet");
                        throw null;
                    }
                    ConstraintLayout constraintLayout = (ConstraintLayout) datePickerBottomSheetBinding.root;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "bottomSheet.root");
                    (historyActivity.sheet = new ViewBottomSheetFragment(constraintLayout)).setCancelable(false);


                    // barrier and firstView get HistorySubmitClickListener with kinds 0 and 1,
                    // sixthView gets HistoryClickListener kind 1, and secondView gets
                    // DispatchClickListener kind 0. The Cyveria screen wires the same four views
                    // with other listener classes.
                    DetailBinding datePickerBottomSheetBinding2 = historyActivity.bottomSheet;
                    if (datePickerBottomSheetBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bottomSheet");
                        throw null;
                    }
                    ((LinearLayout) datePickerBottomSheetBinding2.barrier).setOnClickListener(new HistorySubmitClickListener(historyActivity, 0));

                    DetailBinding datePickerBottomSheetBinding3 = historyActivity.bottomSheet;
                    if (datePickerBottomSheetBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bottomSheet");
                        throw null;
                    }
                    ((LinearLayout) datePickerBottomSheetBinding3.sixthView).setOnClickListener(new HistoryClickListener(historyActivity, 1));

                    DialogFragment sheetFragment = historyActivity.sheet;
                    if (sheetFragment == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sheet");
                        throw null;
                    }
                    // The cyveria screen shows its date sheet under the same "ApplyLeaveSheet"
                    // tag.
                    sheetFragment.show(historyActivity.getSupportFragmentManager(), "ApplyLeaveSheet");

                    // DialogFragment.show commits asynchronously, so
                    // HistorySheetBackgroundRunnable is posted to run 200 ms after the show call.
                    historyActivity.getHandler().postDelayed(new HistorySheetBackgroundRunnable(historyActivity), 200L);

                    historyActivity.getWindow().setSoftInputMode(4);

                    DetailBinding datePickerBottomSheetBinding4 = historyActivity.bottomSheet;
                    if (datePickerBottomSheetBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bottomSheet");
                        throw null;
                    }
                    ((MaterialButton) datePickerBottomSheetBinding4.secondView).setOnClickListener(new DispatchClickListener(historyActivity, 0));

                    DetailBinding datePickerBottomSheetBinding5 = historyActivity.bottomSheet;
                    if (datePickerBottomSheetBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bottomSheet");
                        throw null;
                    }
                    ((MaterialButton) datePickerBottomSheetBinding5.firstView).setOnClickListener(new HistorySubmitClickListener(historyActivity, 1));
                } catch (Exception exception) {
                }
                return;
            case 2:
                CcCyveriaHistoryActivity cyveriaActivity = (CcCyveriaHistoryActivity) this.target;
                SearchHeaderBinding searchHeader = (SearchHeaderBinding) this.payload;
                int initialPage = CcCyveriaHistoryActivity.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(cyveriaActivity, "this$0");
                Intrinsics.checkNotNullParameter(searchHeader, "$this_apply");
                // Switches the header into search mode. The no-data message and the title,
                // subtitle, action and filter views are set to View.GONE (8), and the search hint
                // becomes Search. This case never shows them again.
                View tvNoData = cyveriaActivity.getBinding().tvNoData;
                Intrinsics.checkNotNullExpressionValue(tvNoData, "binding.tvNoData");
                tvNoData.setVisibility(8);
                searchHeader.searchView.setQueryHint("Search");

                View tvTitleTxt = searchHeader.titleText;
                Intrinsics.checkNotNullExpressionValue(tvTitleTxt, "tvTitleTxt");
                tvTitleTxt.setVisibility(8);
                View tvSubtitleTxt = searchHeader.subtitleText;
                Intrinsics.checkNotNullExpressionValue(tvSubtitleTxt, "tvSubtitleTxt");
                tvSubtitleTxt.setVisibility(8);
                View btnAction = searchHeader.actionIcon;
                Intrinsics.checkNotNullExpressionValue(btnAction, "btnAction");
                btnAction.setVisibility(8);
                View btnFilter = searchHeader.filterButton;
                Intrinsics.checkNotNullExpressionValue(btnFilter, "btnFilter");
                btnFilter.setVisibility(8);
                return;
            case 3:
                CyveRiaAdapter.CyveRiaClickListener cyveRiaListener = (CyveRiaAdapter.CyveRiaClickListener) this.target;
                MasterDataDetailsResponse.Result cyveRiaModel = (MasterDataDetailsResponse.Result) this.payload;
                Intrinsics.checkNotNullParameter(cyveRiaListener, "$onBagItemClicked");
                Intrinsics.checkNotNullParameter(cyveRiaModel, "$model");
                // Forwards the tapped Cyveria master-data result to the listener captured with the
                // row.
                cyveRiaListener.onItemClick(cyveRiaModel);
                return;
            case 4:
                BagAdapter.BagClickListener bagListener = (BagAdapter.BagClickListener) this.target;
                Bag bagModel = (Bag) this.payload;
                Intrinsics.checkNotNullParameter(bagListener, "$onBagItemClicked");
                Intrinsics.checkNotNullParameter(bagModel, "$model");
                // Forwards the tapped bag to the listener captured with the row.
                bagListener.onBagClick(bagModel);
                return;
            case 5:
                BagDetailsActivity bagDetailsActivity = (BagDetailsActivity) this.target;
                PickupDetailsBinding pickupDetails = (PickupDetailsBinding) this.payload;
                int defaultCode = BagDetailsActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(bagDetailsActivity, "this$0");
                Intrinsics.checkNotNullParameter(pickupDetails, "$this_apply");
                // The failed-upload check runs only when the view model holds a current bag. A bag
                // without an image yields a null state and falls through to the preview path.
                if (bagDetailsActivity.getBagViewModel().currentBag != null) {
                    Bag currentBag = bagDetailsActivity.getBagViewModel().currentBag;
                    Document currentImage;
                    SyncState imageUploaded;
                    if (currentBag != null && (currentImage = currentBag.getBagImage()) != null) {
                        imageUploaded = currentImage.isImageUploaded();
                    } else {
                        imageUploaded = null;
                    }
                    // A failed upload sends the user back to take the picture again.
                    if (imageUploaded == SyncState.SYNC_FAILED) {
                        Intent captureIntent = new Intent(bagDetailsActivity, CaptureBagsActivity.class);
                        captureIntent.putExtra("ACTIVITY_TITLE", "Take Bag Picture");
                        bagDetailsActivity.bagImageLauncher.launch(captureIntent);
                        return;
                    }
                }
                // The status icon's drawable decides whether there is anything to preview. Without
                // one, a short toast (length 0, Toast.LENGTH_SHORT) reports that no image was
                // found.
                if (pickupDetails.statusIcon.getDrawable() == null) {
                    Toast.makeText(bagDetailsActivity, "No image found", 0).show();
                } else {
                    Bag bag = bagDetailsActivity.getBagViewModel().currentBag;
                    String str = null;
                    if (bag != null) {
                        Document document = bag.getBagImage();
                        if (document != null) {
                            str = document.getImageUri();
                        }
                    }
                    // checkNotNull throws when the icon shows a drawable but the bag, its image or
                    // its URI is null. The icon and the bag's stored image must therefore stay in
                    // step.
                    Intrinsics.checkNotNull(str);
                    bagDetailsActivity.openImagePreview(str);
                }
                return;
            case 6:
                VerifySamplesActivity verifyActivity = (VerifySamplesActivity) this.target;
                ItemRowBinding itemRow = (ItemRowBinding) this.payload;
                int requestCodeDefault = VerifySamplesActivity.REQUEST_CODE_DEFAULT;
                Intrinsics.checkNotNullParameter(verifyActivity, "this$0");
                Intrinsics.checkNotNullParameter(itemRow, "$this_apply");
                // Toggles the tube summary section held in extraThree of the row.
                // ActionClickListener kind 7 toggles extraOne of the same kind of row.
                SampleSectionBinding tubeSummaryLayout = (SampleSectionBinding) itemRow.extraThree;
                Intrinsics.checkNotNullExpressionValue(tubeSummaryLayout, "tubeSummaryLayout");
                verifyActivity.toggleSampleSection(tubeSummaryLayout);
                return;
            default:
                IntercityTransportModeActivity transportActivity = (IntercityTransportModeActivity) this.target;
                BottomSheetDialogFragment sheet = (ViewBottomSheetFragment) this.payload;
                Intrinsics.checkNotNullParameter(transportActivity, "this$0");
                Intrinsics.checkNotNullParameter(sheet, "$sheet");
                // The selected mode is written into the input field as text, and that text, not
                // selectedMode itself, is then read back to choose the hint.
                FormBinding formBinding = transportActivity.binding;
                if (formBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                formBinding.inputField.setText(String.valueOf(transportActivity.selectedMode));
                // The text is compared with each TransportType name in turn: BUS, TRAIN, OTHERS,
                // OBC_OTC, AIR, COURIER_VENDOR. The comparison is an exact, case-sensitive equals.
                // The first match sets the hint to that type's value followed by /Waybill Images*,
                // run through highlightAsterisk. For example, text equal to TRAIN's name gives
                // TRAIN's value plus /Waybill Images*. Text matching no name leaves the hint as it
                // was.
                FormBinding formBinding2 = transportActivity.binding;
                if (formBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The hint names the chosen transport mode.
                if (Intrinsics.areEqual(String.valueOf(formBinding2.inputField.getText()), TransportType.BUS.name())) {
                    FormBinding formBinding3 = transportActivity.binding;
                    if (formBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    formBinding3.hintText.setText(AsteriskHighlighter.INSTANCE.highlightAsterisk(TransportType.BUS.getValue() + "/Waybill Images*"));
                } else {
                    FormBinding formBinding4 = transportActivity.binding;
                    if (formBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (Intrinsics.areEqual(String.valueOf(formBinding4.inputField.getText()), TransportType.TRAIN.name())) {
                        FormBinding formBinding5 = transportActivity.binding;
                        if (formBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        formBinding5.hintText.setText(AsteriskHighlighter.INSTANCE.highlightAsterisk(TransportType.TRAIN.getValue() + "/Waybill Images*"));
                    } else {
                        FormBinding formBinding6 = transportActivity.binding;
                        if (formBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        if (Intrinsics.areEqual(String.valueOf(formBinding6.inputField.getText()), TransportType.OTHERS.name())) {
                            FormBinding formBinding7 = transportActivity.binding;
                            if (formBinding7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            formBinding7.hintText.setText(AsteriskHighlighter.INSTANCE.highlightAsterisk(TransportType.OTHERS.getValue() + "/Waybill Images*"));
                        } else {
                            FormBinding formBinding8 = transportActivity.binding;
                            if (formBinding8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            if (Intrinsics.areEqual(String.valueOf(formBinding8.inputField.getText()), TransportType.OBC_OTC.name())) {
                                FormBinding formBinding9 = transportActivity.binding;
                                if (formBinding9 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                formBinding9.hintText.setText(AsteriskHighlighter.INSTANCE.highlightAsterisk(TransportType.OBC_OTC.getValue() + "/Waybill Images*"));
                            } else {
                                FormBinding formBinding10 = transportActivity.binding;
                                if (formBinding10 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                if (Intrinsics.areEqual(String.valueOf(formBinding10.inputField.getText()), TransportType.AIR.name())) {
                                    FormBinding formBinding11 = transportActivity.binding;
                                    if (formBinding11 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    formBinding11.hintText.setText(AsteriskHighlighter.INSTANCE.highlightAsterisk(TransportType.AIR.getValue() + "/Waybill Images*"));
                                } else {
                                    FormBinding formBinding12 = transportActivity.binding;
                                    if (formBinding12 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    if (Intrinsics.areEqual(String.valueOf(formBinding12.inputField.getText()), TransportType.COURIER_VENDOR.name())) {
                                        FormBinding formBinding13 = transportActivity.binding;
                                        if (formBinding13 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        formBinding13.hintText.setText(AsteriskHighlighter.INSTANCE.highlightAsterisk(TransportType.COURIER_VENDOR.getValue() + "/Waybill Images*"));
                                    }
                                }
                            }
                        }
                    }
                }
                // Changing mode discards earlier input. The form is reconfigured, field errors are
                // cleared, and both document lists are emptied in the view model before each is
                // passed to its update method, so the screen shows empty waybill and
                // other-document lists.
                transportActivity.configureFormForMode();
                transportActivity.clearFieldErrors();
                transportActivity.getViewModel().wayBillDocuments.clear();

                transportActivity.updateWayBillDocuments(transportActivity.getViewModel().wayBillDocuments);
                transportActivity.getViewModel().otherDocuments.clear();

                transportActivity.updateOtherDocuments(transportActivity.getViewModel().otherDocuments);
                // Location fields are refilled from the view model's Cyveria location data only
                // when a value is present. Otherwise this handler leaves them untouched.
                if (transportActivity.getViewModel().getCyveRiaLocationData().getValue() != null) {
                    CyveRiaLocationDetailsResponse locationDetails = transportActivity.getViewModel().getCyveRiaLocationData().getValue();
                    Intrinsics.checkNotNull(locationDetails);
                    transportActivity.populateLocationFields(locationDetails);

                }
                // The mode sheet is dismissed last, after the form reflects the new mode.
                sheet.dismiss();
                return;
        }
    }
}
