/*
 * Click listener for one transport mode row. It holds the adapter, the row position and the mode.
 * On a tap it records the position as the adapter's selection and, if a callback is set, passes it
 * the mode.
 */
package adapters;

import android.view.View;

import com.peldevex.common.models.TransportType;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class TransportModeClickListener implements View.OnClickListener {


    public final TransportModeAdapter owner;
    public final int position;
    public final TransportType mode;

    public TransportModeClickListener(TransportModeAdapter owner, int position, TransportType mode) {

        this.owner = owner;
        this.position = position;
        this.mode = mode;
    }


    @Override
    public final void onClick(View view) {

        TransportModeAdapter owner = this.owner;
        int selectedPosition = this.position;
        TransportType mode = this.mode;

        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(mode, "$mode");

        // Stored before the callback runs, so a callback that reads selectedPosition already sees
        // the new row; no rows are redrawn here.
        owner.selectedPosition = selectedPosition;

        Function1 onModeSelected = owner.onModeSelected;
        // A null callback is skipped, so a tap then only changes the selection.
        if (onModeSelected != null) {
            onModeSelected.invoke(mode);
        }
    }
}
