package scanbinding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The bag count row of R.layout.layout_bag_count_bottom_sheet, added to the scan screen's bottom
 * sheet. ScanQrOrBarcodeActivity looks the views up itself and hands them to the constructor.
 */
public final class LayoutBagCountBottomSheetBinding {
    public final LinearLayout root;

    public final AppCompatTextView tvBagCount;

    public final AppCompatTextView tvScanSubtitle;

    public LayoutBagCountBottomSheetBinding(LinearLayout root, AppCompatTextView tvBagCount, AppCompatTextView tvScanSubtitle) {
        this.root = root;
        this.tvBagCount = tvBagCount;
        this.tvScanSubtitle = tvScanSubtitle;
    }
}
