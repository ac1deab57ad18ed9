package app.bags.adapter;

import android.view.View;

import com.peldevex.common.modules.bags.models.CollectedSample;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The delete button of a collected sample row: hands the sample and its position to the adapter's
 * delete listener. Does nothing when no listener is set.
 */
public final class SampleDeleteClickListener implements View.OnClickListener {
    public final CollectedSampleAdapter adapter;
    public final CollectedSample sample;
    public final int position;

    public SampleDeleteClickListener(CollectedSampleAdapter adapter, CollectedSample sample, int position) {
        this.adapter = adapter;
        this.sample = sample;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Function2<? super CollectedSample, ? super Integer, Unit> listener = adapter.onDeleteListener;
        if (listener != null) {
            listener.invoke(sample, position);
        }
    }
}
