package scanbinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.budiyev.android.codescanner.CodeScannerView;

/**
 * The views of R.layout.activity_collect_bag_scan. ScanBagSensorActivity looks the views up itself
 * and hands them to the constructor.
 */
public final class ActivityCollectBagScanBinding {
    public final ConstraintLayout root;

    public final ScanBottomSheetBinding bottomSheet;

    public final CoordinatorLayout bottomSheetLayout;

    public final AppCompatImageView btnClose;

    public final CodeScannerView scannerView;

    public final AppCompatTextView tvScanTitle;

    public ActivityCollectBagScanBinding(ConstraintLayout root, ScanBottomSheetBinding bottomSheet, CoordinatorLayout bottomSheetLayout, AppCompatImageView btnClose, CodeScannerView scannerView, AppCompatTextView tvScanTitle) {
        this.root = root;
        this.bottomSheet = bottomSheet;
        this.bottomSheetLayout = bottomSheetLayout;
        this.btnClose = btnClose;
        this.scannerView = scannerView;
        this.tvScanTitle = tvScanTitle;
    }
}
