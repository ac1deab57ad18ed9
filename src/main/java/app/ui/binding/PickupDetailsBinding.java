/*
 * Holds the views of a bag details screen: an app bar, three image views, an action button, two
 * included card bindings, three lists and four text views. The constructor stores each view under
 * a generic field and again under a field named after its layout id, so both names refer to the
 * same object.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.cards.CardBinding;
import app.viewbinding.DetailBinding;

public final class PickupDetailsBinding {
    public final AppCompatImageView firstIcon;

    public final MaterialButton actionButton;

    /**
     * A CardBinding, not a view: it wraps an included card layout that has its own views, and the
     * same holds for secondSection.
     */
    public final CardBinding firstSection;

    public final CardBinding secondSection;

    public final RecyclerView firstList;

    public final RecyclerView secondList;

    public final RecyclerView thirdList;

    public final AppCompatTextView titleText;

    public final AppCompatImageView statusIcon;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView dateText;

    public final AppCompatTextView countText;

    public final AppCompatImageView thirdIcon;

    public final DetailBinding appBar;

    public final AppCompatImageView secondIcon;
    /**
     * The bag details screen reads the views under their layout names; each is the view of the
     * field named beside it.
     */
    public final AppCompatImageView bagImgFailed; // firstIcon
    public final AppCompatImageView btnBagDetailsCaptureEtrf; // secondIcon
    public final AppCompatImageView btnBagDetailsCaptureOthers; // thirdIcon
    public final MaterialButton btnBagDetailsDone; // actionButton
    public final CardBinding cardBagRegistered; // firstSection
    public final CardBinding cardBagUnregistered; // secondSection
    public final RecyclerView rvBagDetailsCollectedSamples; // firstList
    public final RecyclerView rvBagDetailsEtrf; // secondList
    public final RecyclerView rvBagDetailsOthers; // thirdList
    public final AppCompatTextView tvBagDetailsId; // titleText
    public final AppCompatImageView tvBagDetailsImage; // statusIcon
    public final AppCompatTextView tvBagDetailsTotalSamples; // subtitleText
    public final AppCompatTextView tvEmptyEtrfDocs; // dateText
    public final AppCompatTextView tvEmptyOtherDocs; // countText

    /**
     * Each view is assigned twice from one parameter. For example, statusIcon also fills
     * tvBagDetailsImage, and dateText also fills tvEmptyEtrfDocs, so a renamed or added parameter
     * must be carried into both groups.
     */
    public PickupDetailsBinding(final ConstraintLayout root, final DetailBinding appBar, final AppCompatImageView firstIcon, final AppCompatImageView secondIcon, final AppCompatImageView thirdIcon, final MaterialButton actionButton, final CardBinding firstSection, final CardBinding secondSection, final RecyclerView firstList, final RecyclerView secondList, final RecyclerView thirdList, final AppCompatTextView titleText, final AppCompatImageView statusIcon, final AppCompatTextView subtitleText, final AppCompatTextView dateText, final AppCompatTextView countText) {
        this.appBar = appBar;

        this.firstIcon = firstIcon;

        this.secondIcon = secondIcon;

        this.thirdIcon = thirdIcon;

        this.actionButton = actionButton;

        this.firstSection = firstSection;

        this.secondSection = secondSection;

        this.firstList = firstList;

        this.secondList = secondList;

        this.thirdList = thirdList;

        this.titleText = titleText;

        this.statusIcon = statusIcon;

        this.subtitleText = subtitleText;

        this.dateText = dateText;

        this.countText = countText;
        // The aliases are set after the generic fields from the same parameters, so each pair
        // refers to the same object from construction on.
        this.bagImgFailed = firstIcon;
        this.btnBagDetailsCaptureEtrf = secondIcon;
        this.btnBagDetailsCaptureOthers = thirdIcon;
        this.btnBagDetailsDone = actionButton;
        this.cardBagRegistered = firstSection;
        this.cardBagUnregistered = secondSection;
        this.rvBagDetailsCollectedSamples = firstList;
        this.rvBagDetailsEtrf = secondList;
        this.rvBagDetailsOthers = thirdList;
        this.tvBagDetailsId = titleText;
        this.tvBagDetailsImage = statusIcon;
        this.tvBagDetailsTotalSamples = subtitleText;
        this.tvEmptyEtrfDocs = dateText;
        this.tvEmptyOtherDocs = countText;
    }
}
