package app.encoding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * Views of R.layout.rating_dialog_layout. RatingDialogFragment looks each one up and builds this
 * holder itself.
 */
public final class RatingDialogBinding {
    public final ConstraintLayout root;
    public final MaterialButton btnSkip;
    public final MaterialButton btnSubmit;
    public final MaterialCardView cardRatingView;
    public final ChipGroup chipGroupRatingValues;
    public final Guideline guidelineEnd;
    public final Guideline guidelineStart;
    public final FrameLayout imgMoodBg;
    public final ScaleRatingBar ratingBar;
    public final AppCompatTextView tvRatingTitle;
    public final AppCompatTextView tvSubtitle;
    public final AppCompatTextView tvTitle;

    public RatingDialogBinding(ConstraintLayout root, MaterialButton btnSkip, MaterialButton btnSubmit,
            MaterialCardView cardRatingView, ChipGroup chipGroupRatingValues, Guideline guidelineEnd,
            Guideline guidelineStart, FrameLayout imgMoodBg, ScaleRatingBar ratingBar,
            AppCompatTextView tvRatingTitle, AppCompatTextView tvSubtitle, AppCompatTextView tvTitle) {
        this.root = root;
        this.btnSkip = btnSkip;
        this.btnSubmit = btnSubmit;
        this.cardRatingView = cardRatingView;
        this.chipGroupRatingValues = chipGroupRatingValues;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.imgMoodBg = imgMoodBg;
        this.ratingBar = ratingBar;
        this.tvRatingTitle = tvRatingTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }
}
