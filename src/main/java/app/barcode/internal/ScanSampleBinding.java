package app.barcode.internal;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.bottomsheets.BottomSheetScanSampleBinding;

/**
 * The views of R.layout.activity_scan_sample: the camera preview with the tube and sample-type
 * frames, the title, flash, close and next buttons, and the sample bottom sheet.
 * ScanSampleActivity looks the views up itself and hands them to the constructor.
 */
public final class ScanSampleBinding {
    public final ConstraintLayout root;

    public final BottomSheetScanSampleBinding bottomSheetScanSample;

    public final AppCompatImageButton btnClose;

    public final AppCompatImageButton btnScanNext;

    public final CoordinatorLayout coordinatorLayout;

    public final Guideline guidelineTube;

    public final AppCompatImageButton imgFlash;

    public final AppCompatImageView imgSampleTypeView;

    public final AppCompatImageView imgTubeView;

    public final AppCompatTextView tvScanTitle;

    public final PreviewView viewFinder;

    public ScanSampleBinding(ConstraintLayout root, BottomSheetScanSampleBinding bottomSheetScanSample, AppCompatImageButton btnClose, AppCompatImageButton btnScanNext, CoordinatorLayout coordinatorLayout, Guideline guidelineTube, AppCompatImageButton imgFlash, AppCompatImageView imgSampleTypeView, AppCompatImageView imgTubeView, AppCompatTextView tvScanTitle, PreviewView viewFinder) {
        this.root = root;
        this.bottomSheetScanSample = bottomSheetScanSample;
        this.btnClose = btnClose;
        this.btnScanNext = btnScanNext;
        this.coordinatorLayout = coordinatorLayout;
        this.guidelineTube = guidelineTube;
        this.imgFlash = imgFlash;
        this.imgSampleTypeView = imgSampleTypeView;
        this.imgTubeView = imgTubeView;
        this.tvScanTitle = tvScanTitle;
        this.viewFinder = viewFinder;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
