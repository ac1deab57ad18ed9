package app.summary

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.model2.ScanRecord
import com.peldevex.cc.R

/**
 * The summary rows above a bag or box list: each ScanRecord shows its count (title), its label
 * (path) and the count's colour (index, a colour resource), e.g. "3" "Bags".
 */
class BagSummaryAdapter : RecyclerView.Adapter<BagSummaryAdapter.SummaryViewHolder>() {
    private val items = ArrayList<ScanRecord>()

    /** Replaces all rows. */
    fun setItems(list: List<ScanRecord>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun submitList(list: List<ScanRecord>?) {
        setItems(list ?: emptyList())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SummaryViewHolder =
        SummaryViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_bag_summary, parent, false))

    override fun onBindViewHolder(holder: SummaryViewHolder, position: Int) {
        val item = items[position]
        holder.countText.text = item.title
        holder.labelText.text = item.path
        holder.countText.setTextColor(ContextCompat.getColor(holder.itemView.context, item.index))
    }

    override fun getItemCount(): Int = items.size

    class SummaryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val countText: AppCompatTextView = view.findViewById(R.id.tv_summary_count)
        val labelText: AppCompatTextView = view.findViewById(R.id.tv_summary_label)
    }
}
