package app.bags.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.peldevex.cc.R;
import com.peldevex.common.models.SampleColor;
import com.peldevex.common.modules.bags.models.SampleSummary;

import java.util.ArrayList;

/**
 * The tube summary of the verify screen: one row per tube colour with its count, e.g. "Red : 2".
 * The observer fills samples in place and redraws.
 */
public final class SampleListAdapter extends RecyclerView.Adapter<SampleListAdapter.SummaryViewHolder> {
    public final ArrayList<SampleSummary> samples = new ArrayList<>();

    @NonNull
    @Override
    public SummaryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sample_summary, parent, false);
        return new SummaryViewHolder((AppCompatTextView) view);
    }

    @Override
    public void onBindViewHolder(@NonNull SummaryViewHolder holder, int position) {
        SampleSummary summary = samples.get(position);
        holder.text.setText(SampleColor.Companion.name(summary.getSampleColor(), true) + " : " + summary.getCount());
    }

    @Override
    public int getItemCount() {
        return samples.size();
    }

    public static final class SummaryViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatTextView text;

        public SummaryViewHolder(AppCompatTextView text) {
            super(text);
            this.text = text;
        }
    }
}
