package app.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows a prebuilt view in a bottom sheet. onCreateView returns the same view each time, so it
 * must have no parent when shown.
 */
public final class ViewBottomSheetFragment extends BottomSheetDialogFragment {
    public final View rootView;

    public ViewBottomSheetFragment(View view) {
        this.rootView = view;
    }

    /** For the framework, which re-creates a shown sheet (e.g. on rotation) without the view its caller built. */
    public ViewBottomSheetFragment() {
        this(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A re-created sheet has no view to show, so it closes; its screen offers the choice again.
        if (rootView == null) {
            dismiss();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return rootView;
    }
}
