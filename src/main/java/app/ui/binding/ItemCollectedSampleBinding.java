package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;

/**
 * One row of R.layout.item_collected_sample. CollectedSampleAdapter looks the views up itself and
 * hands them to the constructor.
 */
public final class ItemCollectedSampleBinding {
    public final MaterialCardView root;

    public final AppCompatImageView btnDelete;

    public final AppCompatTextView tvLabNumber;

    public final AppCompatTextView tvSampleTitle;

    public final AppCompatTextView tvSampleType;

    public final AppCompatTextView tvSerialNo;

    public ItemCollectedSampleBinding(MaterialCardView root, AppCompatImageView btnDelete, AppCompatTextView tvLabNumber, AppCompatTextView tvSampleTitle, AppCompatTextView tvSampleType, AppCompatTextView tvSerialNo) {
        this.root = root;
        this.btnDelete = btnDelete;
        this.tvLabNumber = tvLabNumber;
        this.tvSampleTitle = tvSampleTitle;
        this.tvSampleType = tvSampleType;
        this.tvSerialNo = tvSerialNo;
    }

    public MaterialCardView getRoot() {
        return root;
    }
}
