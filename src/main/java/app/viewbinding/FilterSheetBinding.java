/*
 * Holds the views of a filter sheet, all set once in the constructor: a header, six option cards,
 * an apply button, a chip group and several texts. Four extra fields point at views already held
 * under other names, so a change made through either name shows in the same widget. Nothing here
 * inflates or binds; the caller supplies every view.
 */
package app.viewbinding;

import app.cards.CardBinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

public final class FilterSheetBinding {
    @NonNull
    public final MaterialButton applyButton;
    @NonNull
    public final ChipGroup chipGroup;
    @NonNull
    public final AppCompatImageView closeIcon;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatTextView fromLabel;
    @NonNull
    public final AppCompatTextView fromText;
    /**
     * Header views come through DetailBinding; which of its variants the caller supplies decides
     * what its generic slots hold.
     */
    @NonNull
    public final DetailBinding header;
    @NonNull
    public final AppCompatTextView messageText;
    /**
     * optionAll through optionYear are six separate CardBinding instances, one per option.
     */
    @NonNull
    public final CardBinding optionAll;
    @NonNull
    public final CardBinding optionCustom;
    @NonNull
    public final CardBinding optionMonth;
    @NonNull
    public final CardBinding optionToday;
    @NonNull
    public final CardBinding optionWeek;
    @NonNull
    public final CardBinding optionYear;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView toLabel;
    @NonNull
    public final AppCompatTextView toText;
    /**
     * Home's FE card reads four of the views under these names: the selected FE's avatar
     * (closeIcon), the "no slots" text (toText), the FE's name (messageText) and the FE's status
     * (fromText).
     */
    @NonNull
    public final AppCompatImageView imgSelectedFe;
    /**
     * footerText is toText, summaryText is messageText and errorText is fromText; these and
     * imgSelectedFe add no views of their own.
     */
    @NonNull
    public final AppCompatTextView footerText;
    @NonNull
    public final AppCompatTextView summaryText;
    @NonNull
    public final AppCompatTextView errorText;
    // The root view is accepted but not kept.
    public FilterSheetBinding(@NonNull NestedScrollView rootView,
            @NonNull DetailBinding header, @NonNull CardBinding optionAll,
            @NonNull CardBinding optionCustom, @NonNull CardBinding optionMonth,
            @NonNull CardBinding optionToday, @NonNull CardBinding optionWeek,
            @NonNull CardBinding optionYear, @NonNull MaterialButton applyButton,
            @NonNull ChipGroup chipGroup, @NonNull ConstraintLayout container,
            @NonNull AppCompatImageView closeIcon, @NonNull AppCompatTextView fromLabel,
            @NonNull AppCompatTextView fromText, @NonNull AppCompatTextView messageText,
            @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView toLabel, @NonNull AppCompatTextView toText) {
        // Each parameter goes to its same-named field, then the four aliases are copied from the
        // same parameters, so each alias and its original are the identical view object.
        this.header = header;
        this.optionAll = optionAll;
        this.optionCustom = optionCustom;
        this.optionMonth = optionMonth;
        this.optionToday = optionToday;
        this.optionWeek = optionWeek;
        this.optionYear = optionYear;
        this.applyButton = applyButton;
        this.chipGroup = chipGroup;
        this.container = container;
        this.closeIcon = closeIcon;
        this.fromLabel = fromLabel;
        this.fromText = fromText;
        this.messageText = messageText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.toLabel = toLabel;
        this.toText = toText;
        // Every field is final, so each alias stays paired with its original for the holder's
        // lifetime.
        this.imgSelectedFe = closeIcon;
        this.footerText = toText;
        this.summaryText = messageText;
        this.errorText = fromText;
    }
}
