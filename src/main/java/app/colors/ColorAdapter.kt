package app.colors

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.AsteriskHighlighter
import app.databinding.ItemDocumentBinding
import samplecolor.SampleColorResolver
import com.peldevex.common.models.SampleColor

/**
 * Rows come straight from the shared AsteriskHighlighter.sampleColors. Any change to that list must be
 * followed by a notify call on this adapter.
 */
class ColorAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * NO_POSITION (-1) matches no row, so nothing is selected until the first click.
     */
    private var selectedPosition = RecyclerView.NO_POSITION

    var onItemClick: ((SampleColor) -> Unit)? = null

    /** The preselected row, as the scan screen's colour sheet sets it: the same value as selectedPosition. */
    var selectedIndex: Int
        get() = selectedPosition
        set(value) {
            selectedPosition = value
        }

    /** Clears the selection once a colour has been picked. */
    fun clearSelection() {
        selectedPosition = RecyclerView.NO_POSITION
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ColorViewHolder(ItemDocumentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = AsteriskHighlighter.sampleColors.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates ColorViewHolder.
        val vh = holder as ColorViewHolder
        val item = AsteriskHighlighter.sampleColors[position]
        vh.bind(item, position, position == selectedPosition)
    }

    inner class ColorViewHolder(val binding: ItemDocumentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SampleColor, position: Int, isSelected: Boolean) {
            binding.root.setOnClickListener {
                // The position is captured at bind time. A full refresh rebinds every row, which
                // hides the icon on the previously selected row.
                selectedPosition = position
                notifyDataSetChanged()
                onItemClick?.invoke(item)
            }
            binding.tvName.text = SampleColor.name(item)
            val ctx = binding.root.context
            binding.colorView.backgroundTintList =
                ColorStateList.valueOf(SampleColorResolver.getColor(item, ctx))

            // Show selection icon if selected
            binding.ivSelection.visibility = if (isSelected) View.VISIBLE else View.GONE
        }
    }
}
