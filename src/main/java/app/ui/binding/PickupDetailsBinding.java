package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.card.CardBinding;
import app.viewbinding.DetailBinding;

/**
 * Holds the views of one pickup details layout; it only stores what the constructor is given and
 * does no lookup of its own.
 */
public final class PickupDetailsBinding {
    public final AppCompatImageView firstIcon;

    public final MaterialButton actionButton;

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
     * Parameter order differs from field order, and many parameters share a type: three
     * RecyclerViews, four text views, four image views, two CardBindings. Swapping two of them
     * still compiles, so match arguments by name, not by position.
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
    }
}
