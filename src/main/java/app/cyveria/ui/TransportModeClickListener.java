/*
 * Handles two taps on the intercity transport mode form. Type 0 opens the date and time pickers
 * for the arrival field, and any other type opens a bottom sheet for choosing the transport mode.
 * The sheet is inflated by hand and each required child is checked. Its list is then preset to the
 * activity's current mode, with selection changes going to TransportTypeSelectedHandler and the
 * Done button going to ClickHandler. After the sheet is shown, a delayed task for it is posted on
 * the activity's handler.
 */
package app.cyveria.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.peldevex.cc.R;
import com.peldevex.common.models.TransportType;
import com.peldevex.common.ui.intercity.cyveria.IntercityTransportModeActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;
import app.core.TransportTypes;
import databinding.ActivityIntercityTransportModeDetailsBinding;
import app.main.ViewBottomSheetFragment;
import app.history.ClickHandler;
import adapters.TransportModeAdapter;

public final class TransportModeClickListener implements View.OnClickListener {
    /**
     * 0 opens the arrival pickers; any other value opens the mode sheet.
     */
    public final int type;
    public final IntercityTransportModeActivity activity;

    public TransportModeClickListener(IntercityTransportModeActivity intercityTransportModeActivity, int type) {
        this.type = type;
        this.activity = intercityTransportModeActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                IntercityTransportModeActivity intercityTransportModeActivity = this.activity;
                Intrinsics.checkNotNullParameter(intercityTransportModeActivity, "this$0");
                // The binding must be assigned before this tap arrives, or the branch throws.
                ActivityIntercityTransportModeDetailsBinding formBinding = intercityTransportModeActivity.binding;
                if (formBinding != null) {
                    TextInputEditText arrivalEditText = formBinding.lytOther.edtxtArrival;
                    Intrinsics.checkNotNullExpressionValue(arrivalEditText, "binding.lytOther.edtxtArrival");
                    FragmentManager fragmentManager = intercityTransportModeActivity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                    // The arrival field is passed to showDatePicker as the field the pickers work
                    // on.
                    intercityTransportModeActivity.showDatePicker(arrivalEditText, fragmentManager);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                IntercityTransportModeActivity intercityTransportModeActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(intercityTransportModeActivity2, "this$0");
                // Inflated with no parent and without attaching, so the view can become the
                // sheet's content.
                View inflate = intercityTransportModeActivity2.getLayoutInflater().inflate(R.layout.bottomsheet_handover_mode_selection, (ViewGroup) null, false);
                // missingId starts at btn_done and moves to each later child as checks fail, so
                // the exception names the first absent view. For example, with btn_done and
                // image_bar present but rv_mode_transport absent, the message names
                // rv_mode_transport.
                int missingId = R.id.btn_done;
                View doneButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.btn_done);
                if (doneButton != null) {
                    // image_bar and tv_transport are only checked for presence.
                    if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.image_bar)) == null) {
                        missingId = R.id.image_bar;
                    } else {
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rv_mode_transport);
                        if (recyclerView != null) {
                            if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tv_transport)) != null) {
                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                Intrinsics.checkNotNullExpressionValue(constraintLayout, "bottomSheet.root");
                                ViewBottomSheetFragment viewBottomSheetFragment = new ViewBottomSheetFragment(constraintLayout);
                                viewBottomSheetFragment.setCancelable(true);
                                TransportModeAdapter transportModeAdapter = new TransportModeAdapter();
                                List<TransportType> list = TransportTypes.transportTypes;
                                TransportType transportType = intercityTransportModeActivity2.selectedMode;
                                Intrinsics.checkNotNullParameter(list, "<this>");
                                // indexOf returns -1 when the current mode is not in the shared
                                // list.
                                transportModeAdapter.selectedPosition = list.indexOf(transportType);
                                // The handler gets both the activity and the adapter it reports
                                // selections for.
                                transportModeAdapter.onModeSelected = new TransportTypeSelectedHandler(intercityTransportModeActivity2, transportModeAdapter);
                                recyclerView.setAdapter(transportModeAdapter);
                                // Done is wired to ClickHandler together with this activity and
                                // sheet.
                                doneButton.setOnClickListener(new ClickHandler(intercityTransportModeActivity2, viewBottomSheetFragment, 7));
                                viewBottomSheetFragment.show(intercityTransportModeActivity2.getSupportFragmentManager(), "ColorSelectionSheet");
                                // The 200 ms delay defers the task past show, which only commits a
                                // fragment transaction that runs later.
                                intercityTransportModeActivity2.getHandler().postDelayed(new TransparentBackgroundRunnable(viewBottomSheetFragment, intercityTransportModeActivity2), 200);
                                return;
                            }
                            missingId = R.id.tv_transport;
                        } else {
                            missingId = R.id.rv_mode_transport;
                        }
                    }
                }
                // Reached only when one of the child checks above fails.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        }
    }
}
