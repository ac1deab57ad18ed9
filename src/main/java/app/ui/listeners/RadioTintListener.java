/*
 * Handles selection changes in the history options popup's radio group. A check enables the submit
 * button, tints the chosen option amber and the other grey, and stores the chosen label in a Ref
 * holder. The creator of the listener also holds that Ref, so it can read the latest choice.
 */
package app.ui.listeners;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.peldevex.cc.R;
import com.peldevex.cc.dashboard.ui.CcProfileActivity;

import java.util.Objects;

import app.popups.HistoryOptionsPopupBinding;

import kotlin.jvm.internal.Ref;

public final class RadioTintListener implements RadioGroup.OnCheckedChangeListener {

    public final HistoryOptionsPopupBinding binding;
    public final CcProfileActivity activity;
    /**
     * Shared by reference, so the last selected label is visible through the same holder the
     * caller passed in.
     */
    public final Ref.ObjectRef selectedText;

    public RadioTintListener(HistoryOptionsPopupBinding binding, CcProfileActivity activity, Ref.ObjectRef selectedText) {
        this.binding = binding;
        this.activity = activity;
        this.selectedText = selectedText;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int position) {
        // The second callback argument is the checked button's view id, which is looked up inside
        // the popup's root layout.
        TextView checkedButton = (RadioButton) ((ConstraintLayout) binding.root).findViewById(position);
        View submitButton = (MaterialButton) binding.btnSubmit;
        // Any check enables submit. Nothing in this listener disables it again.
        submitButton.setClickable(true);
        submitButton.setEnabled(true);
        // The checked option is tinted amber, the other one grey
        if (Objects.equals(checkedButton.getText().toString(), "Bag(s)")) {
            ((AppCompatRadioButton) binding.rbBags)
                    .setButtonTintList(ColorStateList.valueOf(activity.getBinding().root.getResources().getColor(R.color.amber)));
            ((AppCompatRadioButton) binding.rbCyveRia)
                    .setButtonTintList(ColorStateList.valueOf(activity.getBinding().root.getResources().getColor(R.color.grey)));
        } else if (Objects.equals(checkedButton.getText().toString(), "Master Box(s)")) {
            ((AppCompatRadioButton) binding.rbCyveRia)
                    .setButtonTintList(ColorStateList.valueOf(activity.getBinding().root.getResources().getColor(R.color.amber)));
            ((AppCompatRadioButton) binding.rbBags)
                    .setButtonTintList(ColorStateList.valueOf(activity.getBinding().root.getResources().getColor(R.color.grey)));
        }
        // The label is matched by exact text. A label other than "Bag(s)" or "Master Box(s)"
        // leaves both tints unchanged, but it is still stored here.
        selectedText.element = checkedButton.getText().toString();
    }
}
