package scanbinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * The views of R.layout.activity_scan_barcode. ScanQrOrBarcodeActivity looks the views up itself
 * and hands them to the constructor.
 */
public final class ActivityScanBarcodeBinding {
    public final ConstraintLayout root;

    public final ScanBottomSheetBinding bottomSheet;

    public final CoordinatorLayout bottomSheetLayout;

    public final AppCompatImageView btnClose;

    public final AppCompatImageView btnFlash;

    public final Guideline guidelineTube;

    public final AppCompatImageView imgSampleTypeView;

    public final PreviewView scannerView;

    public final AppCompatTextView tvScanTitle;

    public ActivityScanBarcodeBinding(ConstraintLayout root, ScanBottomSheetBinding bottomSheet, CoordinatorLayout bottomSheetLayout, AppCompatImageView btnClose, AppCompatImageView btnFlash, Guideline guidelineTube, AppCompatImageView imgSampleTypeView, PreviewView scannerView, AppCompatTextView tvScanTitle) {
        this.root = root;
        this.bottomSheet = bottomSheet;
        this.bottomSheetLayout = bottomSheetLayout;
        this.btnClose = btnClose;
        this.btnFlash = btnFlash;
        this.guidelineTube = guidelineTube;
        this.imgSampleTypeView = imgSampleTypeView;
        this.scannerView = scannerView;
        this.tvScanTitle = tvScanTitle;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
