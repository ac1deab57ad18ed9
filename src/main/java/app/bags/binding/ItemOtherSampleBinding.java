package app.bags.binding;

import android.widget.RadioButton;

import com.google.android.material.card.MaterialCardView;

/**
 * One row of R.layout.item_other_sample: a card holding one radio button. OtherSampleAdapter looks
 * the views up itself and hands them to the constructor.
 */
public final class ItemOtherSampleBinding {
    public final MaterialCardView root;

    public final RadioButton radioButton;

    public ItemOtherSampleBinding(MaterialCardView root, RadioButton radioButton) {
        this.root = root;
        this.radioButton = radioButton;
    }
}
