/*
 * Inflates the handshake selection bottom sheet and binds its close and done controls, a title,
 * and two selectable cards with their texts and selection icons. inflate checks eleven ids in a
 * fixed order and throws at the first one missing, naming its resource. Two of those ids must
 * exist, but their views are not kept in the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.peldevex.cc.R;

import androidx.viewbinding.ViewBindings;

public final class HandshakeSelectionBinding {
    public final AppCompatImageView labSelectionIcon;

    public final AppCompatImageView feSelectionIcon;

    public final AppCompatTextView titleText;

    public final AppCompatTextView labText;

    public final AppCompatTextView feText;

    public final MaterialCardView feCard;

    public final MaterialButton doneButton;

    public final ConstraintLayout root;

    public final AppCompatImageView closeButton;

    public final MaterialCardView labCard;

    /** The same card as labCard, under its layout name. */
    public final MaterialCardView mcLab;

    /**
     * labCard is stored in both labCard and mcLab, so either name reaches the same card. feCard
     * has no second name.
     */
    public HandshakeSelectionBinding(final ConstraintLayout root, final AppCompatImageView closeButton, final MaterialButton doneButton, final AppCompatTextView feText, final AppCompatImageView feSelectionIcon, final AppCompatImageView labSelectionIcon, final AppCompatTextView labText, final MaterialCardView feCard, final MaterialCardView labCard, final AppCompatTextView titleText) {
        this.root = root;

        this.closeButton = closeButton;

        this.doneButton = doneButton;

        this.feText = feText;

        this.feSelectionIcon = feSelectionIcon;

        this.labSelectionIcon = labSelectionIcon;

        this.labText = labText;

        this.feCard = feCard;

        this.labCard = labCard;

        this.mcLab = labCard;

        this.titleText = titleText;
    }

    /**
     * Inflates with a null parent and no attach, so the root has no parent layout params and must
     * be placed in a container by the caller.
     */
    public static HandshakeSelectionBinding inflate(final LayoutInflater inflater) {
        final View root = inflater.inflate(R.layout.bottom_sheet_handshake_selection, null, false);
        // id follows each lookup. For example, a missing mc_lab leaves id at R.id.mc_lab, and the
        // exception names that resource.
        int id = R.id.btn_close;
        final AppCompatImageView closeButton = ViewBindings.findChildViewById(root, R.id.btn_close);
        if (closeButton != null) {
            id = R.id.btn_done;
            final MaterialButton doneButton = ViewBindings.findChildViewById(root, R.id.btn_done);
            if (doneButton != null) {
                id = R.id.fe_txt;
                final AppCompatTextView feText = ViewBindings.findChildViewById(root, R.id.fe_txt);
                if (feText != null) {
                    id = R.id.iv_fe;
                    // iv_fe and iv_intercity must be present for inflate to succeed, yet neither
                    // is passed to the constructor, so nothing in the binding reaches them.
                    final AppCompatImageView iv_fe = ViewBindings.findChildViewById(root, R.id.iv_fe);
                    if (iv_fe != null) {
                        id = R.id.iv_intercity;
                        final AppCompatImageView iv_intercity = ViewBindings.findChildViewById(root, R.id.iv_intercity);
                        if (iv_intercity != null) {
                            id = R.id.iv_selection_fe;
                            final AppCompatImageView feSelectionIcon = ViewBindings.findChildViewById(root, R.id.iv_selection_fe);
                            if (feSelectionIcon != null) {
                                id = R.id.iv_selection_lab;
                                final AppCompatImageView labSelectionIcon = ViewBindings.findChildViewById(root, R.id.iv_selection_lab);
                                if (labSelectionIcon != null) {
                                    id = R.id.lab_txt;
                                    final AppCompatTextView labText = ViewBindings.findChildViewById(root, R.id.lab_txt);
                                    if (labText != null) {
                                        id = R.id.mc_fe;
                                        final MaterialCardView feCard = ViewBindings.findChildViewById(root, R.id.mc_fe);
                                        if (feCard != null) {
                                            id = R.id.mc_lab;
                                            final MaterialCardView labCard = ViewBindings.findChildViewById(root, R.id.mc_lab);
                                            if (labCard != null) {
                                                id = R.id.tv_title;
                                                final AppCompatTextView titleText = ViewBindings.findChildViewById(root, R.id.tv_title);
                                                if (titleText != null) {
                                                    // The root is cast to ConstraintLayout. Any other
                                                    // root type fails with ClassCastException after all
                                                    // the lookups have passed.
                                                    return new HandshakeSelectionBinding((ConstraintLayout) root, closeButton, doneButton, feText, feSelectionIcon, labSelectionIcon, labText, feCard, labCard, titleText);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the int id into the text
        // of the message.
        throw new NullPointerException(("Missing required view with ID: ".concat(root.getResources().getResourceName(id))));
    }
}
