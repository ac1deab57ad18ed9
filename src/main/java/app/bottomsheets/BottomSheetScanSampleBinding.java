package app.bottomsheets;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import app.cards.CardBinding;

/**
 * The bottom sheet of R.layout.activity_scan_sample: capture and next buttons, the tube, container
 * and others cards, and the scan description. ScanSampleActivity looks the views up itself and hands
 * them to the constructor.
 */
public final class BottomSheetScanSampleBinding {
    public final ConstraintLayout root;

    public final MaterialButton btnCapture;

    public final MaterialButton btnNext;

    public final MaterialButton btnNextTop;

    public final CardBinding btnScanContainers;

    public final CardBinding btnScanOthers;

    public final CardBinding btnScanTubes;

    public final ConstraintLayout sheetRoot;

    public final AppCompatTextView tvScanDesc;

    public BottomSheetScanSampleBinding(ConstraintLayout root, MaterialButton btnCapture, MaterialButton btnNext, MaterialButton btnNextTop, CardBinding btnScanContainers, CardBinding btnScanOthers, CardBinding btnScanTubes, ConstraintLayout sheetRoot, AppCompatTextView tvScanDesc) {
        this.root = root;
        this.btnCapture = btnCapture;
        this.btnNext = btnNext;
        this.btnNextTop = btnNextTop;
        this.btnScanContainers = btnScanContainers;
        this.btnScanOthers = btnScanOthers;
        this.btnScanTubes = btnScanTubes;
        this.sheetRoot = sheetRoot;
        this.tvScanDesc = tvScanDesc;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
