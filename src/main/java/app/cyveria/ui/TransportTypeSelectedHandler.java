/*
 * Selection callback for the transport mode list: it stores the chosen TransportType on the
 * activity and then redraws the adapter.
 */
package app.cyveria.ui;

import com.peldevex.common.models.TransportType;
import com.peldevex.common.ui.intercity.cyveria.IntercityTransportModeActivity;

import adapters.TransportModeAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransportTypeSelectedHandler
        extends Lambda<Unit>
        implements Function1<TransportType, Unit> {

    public final IntercityTransportModeActivity activity;
    public final TransportModeAdapter refresher;

    public TransportTypeSelectedHandler(IntercityTransportModeActivity activity,
                                        TransportModeAdapter refresher) {
        super(1);
        this.activity = activity;
        this.refresher = refresher;
    }

    @Override
    public Unit invoke(TransportType type) {
        // A null type throws here, before selectedMode is changed.
        Intrinsics.checkNotNullParameter(type, "it");
        activity.selectedMode = type;
        // The redraw runs after selectedMode is set, and notifyDataSetChanged rebinds every row,
        // not only the old and new choices.
        refresher.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
