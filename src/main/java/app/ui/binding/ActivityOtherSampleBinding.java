package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.peldevex.cc.R;

/**
 * The views of R.layout.activity_other_sample: the search app bar, the list of other samples, the
 * description input shown for OTHERS, and the confirm button. The screen's listeners name the
 * description input and its layout also sampleNameInput and sampleNameLayout; they are the same views
 * as etSampleName and inpOtherSample.
 */
public final class ActivityOtherSampleBinding {
    public final ConstraintLayout root;

    public final SearchHeaderBinding appBar;

    public final MaterialButton btnConfirm;

    public final TextInputEditText etSampleName;

    public final TextInputLayout inpOtherSample;

    public final RecyclerView rvOthers;

    public final LinearLayout sampleDescLayout;

    public final AppCompatTextView tvNoResults;

    public final TextInputEditText sampleNameInput;

    public final TextInputLayout sampleNameLayout;

    public ActivityOtherSampleBinding(ConstraintLayout root, SearchHeaderBinding appBar, MaterialButton btnConfirm, TextInputEditText etSampleName, TextInputLayout inpOtherSample, RecyclerView rvOthers, LinearLayout sampleDescLayout, AppCompatTextView tvNoResults) {
        this.root = root;
        this.appBar = appBar;
        this.btnConfirm = btnConfirm;
        this.etSampleName = etSampleName;
        this.inpOtherSample = inpOtherSample;
        this.rvOthers = rvOthers;
        this.sampleDescLayout = sampleDescLayout;
        this.tvNoResults = tvNoResults;
        this.sampleNameInput = etSampleName;
        this.sampleNameLayout = inpOtherSample;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivityOtherSampleBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_other_sample, null, false));
    }

    public static ActivityOtherSampleBinding bind(View root) {
        int id = R.id.app_bar;
        View appBar = ViewBindings.findChildViewById(root, id);
        if (appBar != null) {
            SearchHeaderBinding appBarBinding = SearchHeaderBinding.bind(appBar);
            id = R.id.btn_confirm;
            MaterialButton btnConfirm = ViewBindings.findChildViewById(root, id);
            if (btnConfirm != null) {
                id = R.id.et_sample_name;
                TextInputEditText etSampleName = ViewBindings.findChildViewById(root, id);
                if (etSampleName != null) {
                    id = R.id.inp_other_sample;
                    TextInputLayout inpOtherSample = ViewBindings.findChildViewById(root, id);
                    if (inpOtherSample != null) {
                        id = R.id.rv_others;
                        RecyclerView rvOthers = ViewBindings.findChildViewById(root, id);
                        if (rvOthers != null) {
                            id = R.id.sample_desc_layout;
                            LinearLayout sampleDescLayout = ViewBindings.findChildViewById(root, id);
                            if (sampleDescLayout != null) {
                                id = R.id.tv_no_results;
                                AppCompatTextView tvNoResults = ViewBindings.findChildViewById(root, id);
                                if (tvNoResults != null) {
                                    return new ActivityOtherSampleBinding((ConstraintLayout) root, appBarBinding, btnConfirm, etSampleName, inpOtherSample, rvOthers, sampleDescLayout, tvNoResults);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
