/*
 * Routes taps from several unrelated screens through one View.OnClickListener. The constructor
 * stores a target, a payload and a kind, and onClick casts the target and payload to the types
 * that kind expects and runs one handler. Most cases hand the payload to a callback held by the
 * target, such as an adapter's select or item listener. Others dismiss a bottom sheet and open the
 * next step, build and show a date-range filter sheet on the Cyveria history screen, toggle a
 * sample section, or switch the capture torch. A target and payload that do not fit the kind fail
 * only when a click arrives, because every cast happens then.
 */
package app.history;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.camera.core.Camera;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.peldevex.cc.dashboard.ui.CcHomeActivity;
import com.peldevex.cc.dashboard.ui.CcCyveriaHistoryActivity;
import com.peldevex.common.models.intercity.cyveria.HistoryMasterboxresponse;
import com.peldevex.common.models.profile.NotificationDetailsResponse;
import com.peldevex.common.modules.bags.ui.ScanSampleActivity;
import com.peldevex.common.modules.bags.ui.VerifySamplesActivity;
import com.peldevex.common.modules.handOver.ui.CaptureBagsActivity;
import com.peldevex.common.repo.api.response.assests.AssetItem;
import com.peldevex.common.repo.api.response.cc.CcLoginResponse;
import com.peldevex.common.ui.HandoverBagsActivity;

import adapters.AssetStatusAdapter;
import app.bags.adapter.DocumentAdapter;
import app.core.VisitSession;
import app.main.ViewBottomSheetFragment;
import app.ui.binding.ItemRowBinding;
import app.ui.binding.SampleSectionBinding;
import app.ui.binding.SearchHeaderBinding;
import app.ui.listeners.CcCyveriaBackClickListener;
import app.ui.listeners.DashboardClickListener;
import app.ui.listeners.EnableClickRunnable;
import app.ui.listeners.HistoryFilterClickListener;
import app.ui.listeners.CyveriaSheetBackgroundRunnable;
import app.viewbinding.DetailBinding;
import notifications.NotificationAdapter;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref;

public final class ActionClickListener implements View.OnClickListener {
    // Selects which of the merged click handlers runs.
    public final int kind;
    /**
     * Object the handler reads or updates. It is typed only as Object, so for each kind the caller
     * must pass the exact type that case casts to, or the click throws ClassCastException.
     */
    public final Object target;
    /**
     * Second captured value, such as the tapped row's data, an activity, a sheet or a view
     * binding. It is cast by the same kind-specific rule as target.
     */
    public final Object payload;

    /**
     * Arguments arrive in target, payload, kind order. Nothing is checked or run until a click.
     */
    public ActionClickListener(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 7 each have their own case. Any other value, negatives included, falls
        // through to default, which drives the capture torch.
        switch (this.kind) {
            case 0:
                CyveriaHistoryAdapter historyAdapter = (CyveriaHistoryAdapter) this.target;
                HistoryMasterboxresponse.HistoryResponse historyData = (HistoryMasterboxresponse.HistoryResponse) this.payload;
                // These checks throw if either captured object is null, before the adapter's
                // listener is reached.
                Intrinsics.checkNotNullParameter(historyAdapter, "this$0");
                Intrinsics.checkNotNullParameter(historyData, "$data");
                // Hands the row's history record to the adapter's selectListener. It is
                // dereferenced without a null check, so the adapter must have one set before rows
                // can be tapped.
                historyAdapter.selectListener.onSelect(historyData);
                return;
            case 1:
                BottomSheetDialogFragment handoverSheet = (ViewBottomSheetFragment) this.target;
                CcHomeActivity homeActivity = (CcHomeActivity) this.payload;
                int requestNone = CcHomeActivity.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(handoverSheet, "$sheet");
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                // The sheet is dismissed first, so it does not remain over whichever scan or
                // screen opens next.
                handoverSheet.dismiss();
                // isFirstResume chooses between two routes. When true, the handshake scan starts.
                // Otherwise the handover screen is launched through loginLauncher, so its result
                // is delivered back to the home activity.
                if (homeActivity.isFirstResume) {
                    homeActivity.launchFeMobileHandshakeScan();
                } else {
                    ActivityResultLauncher<Intent> loginLauncher = homeActivity.loginLauncher;
                    Intent intent = new Intent(homeActivity, HandoverBagsActivity.class);
                    intent.putExtra("IS_BTN_SHOWN", true);
                    intent.putExtra("ACTIVITY_TITLE", "Handover to Lab");
                    intent.putExtra("FROM_CC", true);
                    intent.putExtra("OPEN_CASE", false);
                    VisitSession.Companion companion = VisitSession.COMPANION;
                    CcLoginResponse loginResponse = VisitSession.instance.loginResponse;
                    // USER_ID carries the warehouse code from the session's stored login response.
                    // It is null when no login response is stored, so the extra may be null.
                    intent.putExtra("USER_ID", loginResponse != null ? loginResponse.getWarehouse_code() : null);
                    loginLauncher.launch(intent);
                }
                return;
            case 2:
                SearchHeaderBinding header = (SearchHeaderBinding) this.target;
                CcCyveriaHistoryActivity cyveriaActivity = (CcCyveriaHistoryActivity) this.payload;
                int initialPage = CcCyveriaHistoryActivity.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(header, "$this_apply");
                Intrinsics.checkNotNullParameter(cyveriaActivity, "this$0");
                // The filter button stops taking taps at once, and the header is handed to
                // EnableClickRunnable, posted 1000 ms later on the activity's handler. Repeated
                // taps in that window therefore do not build a second sheet.
                header.filterButton.setClickable(false);

                cyveriaActivity.getHandler().postDelayed(new EnableClickRunnable(header), 1000L);

                // Each opening clears both the applied and the pending date range, so the new
                // sheet starts with no range chosen.
                cyveriaActivity.fromDate = "";
                cyveriaActivity.toDate = "";
                cyveriaActivity.pendingFromDate = null;
                cyveriaActivity.pendingToDate = null;


                // A fresh binding and ViewBottomSheetFragment are built on every tap and stored on
                // the activity, replacing earlier ones. The listeners wired below read these
                // fields. With setCancelable(false), back presses and outside taps do not close
                // the sheet.
                cyveriaActivity.bottomSheet = DetailBinding.inflateDateRangeSheet(cyveriaActivity.getLayoutInflater());
                DetailBinding datePickerBottomSheetBinding = cyveriaActivity.bottomSheet;
                // The field was just assigned, yet it is reread and null-checked before each use.
                // A null here throws UninitializedPropertyAccessException naming bottomSheet.
                if (datePickerBottomSheetBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomSheet");
                    throw null;
                }
                ConstraintLayout constraintLayout = (ConstraintLayout) datePickerBottomSheetBinding.root;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "bottomSheet.root");
                (cyveriaActivity.sheet = new ViewBottomSheetFragment(constraintLayout)).setCancelable(false);


                // Four views of the sheet get listeners bound to the activity: barrier and
                // firstView get HistoryFilterClickListener with kinds 1 and 2, sixthView gets
                // DashboardClickListener kind 0, and secondView gets CcCyveriaBackClickListener
                // kind 1.
                DetailBinding datePickerBottomSheetBinding2 = cyveriaActivity.bottomSheet;
                if (datePickerBottomSheetBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomSheet");
                    throw null;
                }
                ((LinearLayout) datePickerBottomSheetBinding2.barrier).setOnClickListener(new HistoryFilterClickListener(cyveriaActivity, 1));

                DetailBinding datePickerBottomSheetBinding3 = cyveriaActivity.bottomSheet;
                if (datePickerBottomSheetBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomSheet");
                    throw null;
                }
                ((LinearLayout) datePickerBottomSheetBinding3.sixthView).setOnClickListener(new DashboardClickListener(cyveriaActivity, 0));

                DialogFragment sheetFragment = cyveriaActivity.sheet;
                if (sheetFragment == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sheet");
                    throw null;
                }
                // The sheet is shown before its two buttons get listeners. This works because the
                // binding's views exist from inflation, and the listeners are set before this
                // click handler returns.
                sheetFragment.show(cyveriaActivity.getSupportFragmentManager(), "ApplyLeaveSheet");

                // DialogFragment.show commits its transaction asynchronously.
                // CyveriaSheetBackgroundRunnable is therefore posted to run 200 ms later, after
                // that commit has had a chance to run.
                cyveriaActivity.getHandler().postDelayed(new CyveriaSheetBackgroundRunnable(cyveriaActivity), 200L);

                cyveriaActivity.getWindow().setSoftInputMode(4);

                DetailBinding datePickerBottomSheetBinding4 = cyveriaActivity.bottomSheet;
                if (datePickerBottomSheetBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomSheet");
                    throw null;
                }
                ((MaterialButton) datePickerBottomSheetBinding4.secondView).setOnClickListener(new CcCyveriaBackClickListener(cyveriaActivity, 1));

                DetailBinding datePickerBottomSheetBinding5 = cyveriaActivity.bottomSheet;
                if (datePickerBottomSheetBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomSheet");
                    throw null;
                }
                ((MaterialButton) datePickerBottomSheetBinding5.firstView).setOnClickListener(new HistoryFilterClickListener(cyveriaActivity, 2));
                return;
            case 3:
                NotificationAdapter.ClickListener notificationListener = (NotificationAdapter.ClickListener) this.target;
                NotificationDetailsResponse notification = (NotificationDetailsResponse) this.payload;
                Intrinsics.checkNotNullParameter(notificationListener, "$listener");
                Intrinsics.checkNotNullParameter(notification, "$model");
                // Forwards the tapped notification model to the listener captured with this row.
                notificationListener.onNotificationClick(notification);
                return;
            case 4:
                AssetStatusAdapter assetAdapter = (AssetStatusAdapter) this.target;
                AssetItem assetItem = (AssetItem) this.payload;
                Intrinsics.checkNotNullParameter(assetAdapter, "this$0");
                Intrinsics.checkNotNullParameter(assetItem, "$assetItems");
                // Passes the tapped AssetItem to the adapter's onItemClick function.
                assetAdapter.onItemClick.invoke(assetItem);
                return;
            case 5:
                DocumentAdapter documentAdapter = (DocumentAdapter) this.target;
                Ref.ObjectRef finalUrl = (Ref.ObjectRef) this.payload;
                int documentViewType = DocumentAdapter.DocumentViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(documentAdapter, "this$0");
                Intrinsics.checkNotNullParameter(finalUrl, "$finalUrl");
                // With no image callback set, the tap is ignored. With one set, the URL held in
                // the shared Ref is read at click time, and a null URL throws from checkNotNull
                // instead of reaching the callback.
                Function1 onImageClick = documentAdapter.onImageClickListener;
                if (onImageClick != null) {
                    Object url = finalUrl.element;
                    Intrinsics.checkNotNull(url);
                    onImageClick.invoke(url);
                }
                return;
            case 6:
                BottomSheetDialogFragment scanSheet = (ViewBottomSheetFragment) this.target;
                ScanSampleActivity scanActivity = (ScanSampleActivity) this.payload;
                int scanDefaultIndex = ScanSampleActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(scanSheet, "$sheet");
                Intrinsics.checkNotNullParameter(scanActivity, "this$0");
                // Closes the current sheet before the color selection sheet opens, so the two are
                // not stacked.
                scanSheet.dismiss();
                scanActivity.showColorSelectionSheet();
                return;
            case 7:
                VerifySamplesActivity verifyActivity = (VerifySamplesActivity) this.target;
                ItemRowBinding itemRow = (ItemRowBinding) this.payload;
                int requestCodeDefault = VerifySamplesActivity.REQUEST_CODE_DEFAULT;
                Intrinsics.checkNotNullParameter(verifyActivity, "this$0");
                Intrinsics.checkNotNullParameter(itemRow, "$this_apply");
                // Toggles the container summary section held in extraOne of the row. ClickHandler
                // kind 6 toggles the tube summary section held in extraThree of the same kind of
                // row.
                SampleSectionBinding containerSummaryLayout = (SampleSectionBinding) itemRow.extraOne;
                Intrinsics.checkNotNullExpressionValue(containerSummaryLayout, "containerSummaryLayout");
                verifyActivity.toggleSampleSection(containerSummaryLayout);
                return;
            default:
                CaptureBagsActivity captureActivity = (CaptureBagsActivity) this.target;
                DetailBinding captureBinding = (DetailBinding) this.payload;
                int defaultValue = CaptureBagsActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(captureActivity, "this$0");
                Intrinsics.checkNotNullParameter(captureBinding, "$this_apply");
                // The flag flips first, and both the torch and the icon follow its new value. From
                // false it becomes true, the torch is asked to turn on and the first drawable id
                // is shown; a second tap reverses both.
                boolean capturing = !captureActivity.isCapturing;
                captureActivity.isCapturing = capturing;
                Camera camera = captureActivity.cameraControl;
                // With no camera bound, the torch call is skipped while the flag and icon still
                // change.
                if (camera != null) {
                    camera.getCameraControl().enableTorch(capturing);
                }
                AppCompatImageButton toggleButton = (AppCompatImageButton) captureBinding.thirdView;
                int drawableId = capturing ? 2131165355 : 2131165354;
                toggleButton.setImageDrawable(ContextCompat.getDrawable(captureActivity, drawableId));
                return;
        }
    }
}
