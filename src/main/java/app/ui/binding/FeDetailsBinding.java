package app.ui.binding;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;

/**
 * Views of R.layout.custom_fe_details_layout (one FE payment row). FeDetailsAdapter looks each one
 * up and builds this holder itself.
 */
public final class FeDetailsBinding {
    public final MaterialCardView root;
    public final AppCompatTextView accountantId;
    public final AppCompatTextView accountantTxt;
    public final AppCompatTextView ccCode;
    public final AppCompatTextView completed;
    public final AppCompatTextView feName;
    public final AppCompatTextView feId;
    public final AppCompatTextView invoiceId;
    public final AppCompatTextView received;
    public final AppCompatTextView status;
    public final AppCompatTextView tvCompleted;
    public final AppCompatTextView tvReceived;
    public final AppCompatTextView updatedAmount;
    public final AppCompatTextView updatedTime;

    public FeDetailsBinding(MaterialCardView root, AppCompatTextView accountantId,
            AppCompatTextView accountantTxt, AppCompatTextView ccCode, AppCompatTextView completed,
            AppCompatTextView feName, AppCompatTextView feId, AppCompatTextView invoiceId,
            AppCompatTextView received, AppCompatTextView status, AppCompatTextView tvCompleted,
            AppCompatTextView tvReceived, AppCompatTextView updatedAmount, AppCompatTextView updatedTime) {
        this.root = root;
        this.accountantId = accountantId;
        this.accountantTxt = accountantTxt;
        this.ccCode = ccCode;
        this.completed = completed;
        this.feName = feName;
        this.feId = feId;
        this.invoiceId = invoiceId;
        this.received = received;
        this.status = status;
        this.tvCompleted = tvCompleted;
        this.tvReceived = tvReceived;
        this.updatedAmount = updatedAmount;
        this.updatedTime = updatedTime;
    }
}
