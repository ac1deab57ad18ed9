/*
 * Shows bags in a RecyclerView, where each entry is a bag row or a loading row depending on the
 * bag's isLoading flag. getItemViewType picks the type, onCreateViewHolder inflates the matching
 * binding, and onBindViewHolder fills bag rows with id, status and sample count and sends taps to
 * the OnBagClickListener given at construction.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.HandoverItemBinding
import app.binding.ItemLoadingBinding as LoadingBinding
import app.binding.ItemLoadingBinding
import com.peldevex.cc.R
import com.peldevex.common.modules.bags.models.Bag

class BagListAdapter(
    @JvmField val bagClickListener: OnBagClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list for every row, loading placeholders included; the item count is its size, so
     * each position maps straight onto an entry here.
     */
    val bags: MutableList<Bag> = mutableListOf()
    private val loadingViewType = 1
    var loading = false
    var retryListener: RetryListener? = null

    override fun getItemCount(): Int {
        return bags.size
    }

    override fun getItemViewType(position: Int): Int {
        val bag = bags[position]
        // Placeholder bags get type 1 and all others type 0; isLoading must be set on every bag,
        // since a null value makes the non-null assertion throw.
        return if (bag.isLoading!!) loadingViewType else BagViewHolder.VIEW_TYPE_BAG
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == BagViewHolder.VIEW_TYPE_BAG) {
            val binding = HandoverItemBinding.inflate(LayoutInflater.from(parent.context), parent)
            viewHolder = BagViewHolder(binding = binding)
        } else {
            // The loading row is inflated without attaching it to the parent, leaving RecyclerView
            // to add the view itself.
            val binding = ItemLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            viewHolder = LoadingViewHolder(binding)
        }
        return viewHolder
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (holder is BagViewHolder) {
            val bag = bags[position]
            val b = holder.binding
            b.bagIdText.text = bag.bagId
            // Only status 1 counts as inside the cyveria. Every other value, including unknown
            // ones, shows as Pending.
            if (bag.status == 1) {
                b.statusText.text = "Inside Cyveria"
                b.statusText.setBackgroundColor(b.root.resources.getColor(R.color.success_100))
            } else {
                b.statusText.text = "Pending"
                b.statusText.setBackgroundColor(b.root.resources.getColor(R.color.pale_yellow))
            }

            // The icon uses the same status test as the text, so status 1 shows the done icon and
            // any other value the pending icon.
            b.statusIcon.setImageDrawable(
                b.root.context.getDrawable(
                    if (bag.status == 1)
                        R.drawable.ic_done_all
                    else
                        R.drawable.icn_lab_pending
                )
            )
            // Shows how many samples the bag holds; a bag with three collected samples reads 3.
            b.noOfSamplesText.text = bag.collectedSamples.size.toString()
            // The lambda captures the bag bound at this moment, so a tap reports the bag this row
            // was last bound to.
            b.root.setOnClickListener { bagClickListener.onBagClick(bag) }
        } else if (holder is LoadingViewHolder) {
            holder.progressBar.isIndeterminate = true
        }
    }

    interface RetryListener {
        fun onRetry()
    }

    class BagViewHolder(val binding: HandoverItemBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        companion object {
            const val VIEW_TYPE_BAG = 0
        }
    }

    class LoadingViewHolder(b: LoadingBinding) :
        RecyclerView.ViewHolder(b.root) {
        var progressBar: ProgressBar = b.root.findViewById<View>(R.id.progressBar) as ProgressBar

    }

    interface OnBagClickListener {
        fun onBagClick(bag: Bag)
    }
}
