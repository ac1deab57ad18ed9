package app.popups;

import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of the history options popup (layout historyoptions_popup): the choice between bag and
 * master-box history. The caller looks the views up and builds this binding by hand.
 */
public final class HistoryOptionsPopupBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final MaterialButton applyButton;
    @NonNull
    public final MaterialButton cancelButton;
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final AppCompatRadioButton bagRadio;
    @NonNull
    public final AppCompatRadioButton cyveRiaRadio;

    /** The radio listener reads three of the views under their layout names; same views as above. */
    @NonNull
    public final MaterialButton btnSubmit; // applyButton
    @NonNull
    public final AppCompatRadioButton rbBags; // bagRadio
    @NonNull
    public final AppCompatRadioButton rbCyveRia; // cyveRiaRadio

    public HistoryOptionsPopupBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton applyButton,
            @NonNull MaterialButton cancelButton, @NonNull MaterialCardView card,
            @NonNull RadioGroup radioGroup, @NonNull AppCompatRadioButton bagRadio,
            @NonNull AppCompatRadioButton cyveRiaRadio) {
        this.root = root;
        this.applyButton = applyButton;
        this.cancelButton = cancelButton;
        this.card = card;
        this.radioGroup = radioGroup;
        this.bagRadio = bagRadio;
        this.cyveRiaRadio = cyveRiaRadio;
        this.btnSubmit = applyButton;
        this.rbBags = bagRadio;
        this.rbCyveRia = cyveRiaRadio;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
