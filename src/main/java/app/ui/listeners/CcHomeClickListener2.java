/*
 * Handles three home-screen actions by kind. Kind 0 builds and shows a bottom sheet for choosing a
 * handover target, FE or Intercity. Kind 1 launches the scanner in barcode mode to pick a bag to
 * discard. Any other kind opens the notification screen. In kind 0, the close button, the Done
 * button, both cards and the delayed runnable each get their own listener. Those listeners share
 * the same binding, fragment or activity, so every action operates on the one sheet instance
 * created here.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.peldevex.cc.dashboard.ui.CcHomeActivity;
import com.peldevex.common.modules.handOver.ui.ScanQrOrBarcodeActivity;
import com.peldevex.common.ui.NotificationActivity;

import app.history.ItemClickListener;
import app.main.ViewBottomSheetFragment;
import app.ui.binding.HandshakeSelectionBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CcHomeClickListener2 implements View.OnClickListener {
    public final int kind;
    public final CcHomeActivity activity;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                CcHomeActivity context = activity;
                int i = CcHomeActivity.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(context, "this$0");
                // Any exception while inflating, wiring or showing the sheet is caught here. The
                // click then ends with no sheet shown.
                try {
                    HandshakeSelectionBinding bottomSheet = HandshakeSelectionBinding.inflate(context.getLayoutInflater());
                    ConstraintLayout constraintLayout = bottomSheet.root;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "bottomSheet.root");
                    ViewBottomSheetFragment bottomSheetFragment = new ViewBottomSheetFragment(constraintLayout);
                    // Back presses and touches outside the sheet don't close it. The close
                    // button's listener is handed the fragment so it can dismiss the sheet.
                    bottomSheetFragment.setCancelable(false);
                    bottomSheet.titleText.setText("Handover CyveRia to");
                    bottomSheet.feText.setText("FE");
                    bottomSheet.labText.setText("Intercity");
                    View view2 = bottomSheet.labCard;
                    Intrinsics.checkNotNullExpressionValue(view2, "bottomSheet.mcLab");
                    // 0 is View.VISIBLE, so the Intercity card is shown.
                    view2.setVisibility(0);
                    bottomSheet.closeButton.setOnClickListener(new ViewClickListener(bottomSheetFragment, 0));
                    // The Done button's listener receives both the activity and the fragment, so
                    // it can reach the screen and the sheet.
                    bottomSheet.doneButton.setOnClickListener(new ItemClickListener(context, bottomSheetFragment, 2));
                    // Done stays disabled until a handover target is picked.
                    bottomSheet.doneButton.setAlpha(0.5f);
                    bottomSheet.doneButton.setClickable(false);
                    // The two card listeners receive the binding, so they can change the sheet's
                    // own views, such as the Done button set up above.
                    bottomSheet.feCard.setOnClickListener(new HomeSheetClickListener(context, bottomSheet));
                    bottomSheet.labCard.setOnClickListener(new SheetVisibilityListener(bottomSheet, context, 1));
                    // The tag ColorSelectionSheet is the name under which the support fragment
                    // manager holds this sheet.
                    bottomSheetFragment.show(context.getSupportFragmentManager(), "ColorSelectionSheet");
                    // show() only queues a fragment transaction. The runnable is therefore posted
                    // 200 ms later, and it receives the same fragment and activity.
                    context.getHandler().postDelayed(new HomeSheetBackgroundRunnable(bottomSheetFragment, context), 200L);
                } catch (Exception e) {
                }
                break;
            }
            case 1: {
                CcHomeActivity this$0 = activity;
                int i = CcHomeActivity.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The scan result returns through cyveRiaLauncher. IS_BARCODE_SCANNER true asks
                // the scanner for barcode mode.
                ActivityResultLauncher<Intent> launcher = this$0.cyveRiaLauncher;
                // ACTIVITY_TITLE and SCAN_BOTTOM_TITLE carry the texts shown on the scanner screen
                // for this discard flow.
                Intent putExtra = new Intent(this$0, ScanQrOrBarcodeActivity.class).putExtra("ACTIVITY_TITLE", "Scan Bag Id").putExtra("SCAN_BOTTOM_TITLE", "Scan the Bag, which need to be discarded.").putExtra("IS_BARCODE_SCANNER", true);
                launcher.launch(putExtra);
                break;
            }
            default: {
                Context context = activity;
                int i = CcHomeActivity.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(context, "this$0");
                Intent intent = new Intent(context, NotificationActivity.class);
                // QR is set to CC for the notification screen.
                intent.putExtra("QR", "CC");
                context.startActivity(intent);
                break;
            }
        }
    }

    public CcHomeClickListener2(CcHomeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
