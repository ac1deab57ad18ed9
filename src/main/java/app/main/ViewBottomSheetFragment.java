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

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return rootView;
    }
}
