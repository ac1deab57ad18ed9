package app.ui.listeners;

import android.view.View;

import com.peldevex.cc.dashboard.ui.CcHomeActivity;

import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.HandshakeSelectionBinding;

public final class HomeSheetClickListener implements View.OnClickListener {
    public final CcHomeActivity activity;
    public final HandshakeSelectionBinding bottomSheet;
    public final int kind;

    /**
     * Activity first selects kind 1; the two constructors take the same types in swapped order, so
     * argument order at the call site picks the behaviour.
     */
    public HomeSheetClickListener(CcHomeActivity ccHomeActivity, HandshakeSelectionBinding handshakeSelectionBinding) {
        this.kind = 1;
        this.activity = ccHomeActivity;
        this.bottomSheet = handshakeSelectionBinding;
    }

    /**
     * Binding first selects kind 0.
     */
    public HomeSheetClickListener(HandshakeSelectionBinding handshakeSelectionBinding, CcHomeActivity ccHomeActivity) {
        this.kind = 0;
        this.bottomSheet = handshakeSelectionBinding;
        this.activity = ccHomeActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default: {
                CcHomeActivity ccHomeActivity = this.activity;
                HandshakeSelectionBinding binding = this.bottomSheet;
                int n = CcHomeActivity.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(ccHomeActivity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$bottomSheet");
                ccHomeActivity.isSocketStarted = false;
                binding.doneButton.setClickable(true);
                // Alpha 1.0 restores full opacity to match the clickable state set just above.
                binding.doneButton.setAlpha(1.0f);
                binding.feSelectionIcon.setVisibility(0);
                binding.labSelectionIcon.setVisibility(8);
                return;
            }
            case 0: 
        }
        HandshakeSelectionBinding binding = this.bottomSheet;
        CcHomeActivity ccHomeActivity = this.activity;
        int n = CcHomeActivity.REQUEST_NONE;
        Intrinsics.checkNotNullParameter(binding, "$bottomSheet");
        Intrinsics.checkNotNullParameter(ccHomeActivity, "this$0");
        binding.doneButton.setClickable(true);
        binding.doneButton.setAlpha(1.0f);
        ccHomeActivity.isFirstResume = true;
        binding.feSelectionIcon.setVisibility(0);
        binding.labSelectionIcon.setVisibility(8);
    }
}
