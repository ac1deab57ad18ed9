package app.encoding;

import com.google.android.material.chip.Chip;

/**
 * R.layout.rating_choice_chip_layout: the root is the chip itself, so root and chip are one view.
 */
public final class RatingChoiceChipLayoutBinding {
    public final Chip root;
    public final Chip chip;

    public RatingChoiceChipLayoutBinding(Chip root, Chip chip) {
        this.root = root;
        this.chip = chip;
    }
}
