/*
 * Shows the CC history list in a RecyclerView, with two row kinds: data rows built on the shared
 * DetailBinding layout, and loading rows with a spinner. getItemViewType reads each model's
 * isLoading flag, onCreateViewHolder turns that view type into a holder, and onBindViewHolder
 * fills the holder from the same list position. addItems either replaces or appends to the backing
 * list and then redraws every row.
 */
package app.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.peldevex.cc.R
import com.peldevex.common.repo.api.response.cc.CcHistoryResponseModel
import app.binding.ItemLoadingBinding
import app.viewbinding.DetailBinding
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

public class CcHistoryAdapter(var items: MutableList<CcHistoryResponseModel>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows whose model has isLoading set get view type 1; every other row gets 0, and
     * onCreateViewHolder treats any type other than 0 as a loading row.
     */
    private val loadingViewType = 1
    @JvmField var listener: ActionListener? = null

    interface ActionListener {
        fun onAction()
    }

    @JvmField public var isLoading: Boolean = false

    inner class CcItemHolder(@JvmField val binding: DetailBinding) : RecyclerView.ViewHolder(binding.root)

    inner class CcLoadingHolder(binding: ItemLoadingBinding) : RecyclerView.ViewHolder(binding.root) {
        var progressBar: ProgressBar = binding.progressBar
    }

    /**
     * A null list yields zero rows, so RecyclerView never calls getItemViewType and its items!! on
     * a null list.
     */
    override fun getItemCount() = items?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        return if (items!![position].isLoading) loadingViewType else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            val binding = DetailBinding.inflateHistoryDetails(LayoutInflater.from(parent.context))
            return CcItemHolder(binding)
        } else {
            // attachToRoot is false because RecyclerView adds the row view to the parent itself.
            val binding = ItemLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CcLoadingHolder(binding)
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is CcItemHolder) {
            // The row is left unbound if the element at this position is null.
            items?.get(position)?.let { data ->
                (holder.binding.fourthView as AppCompatTextView).text = "#" + data.feId + "\t\t-\t" + data.firstName + "\t" + data.lastName
                // Shows the bag count, or ":\tnull" when bagsList is null.
                holder.binding.textThree.text = ":\t" + data.bagsList?.size
                // A missing cash amount is shown as 0 and not as "null".
                if (data.cash?.amount == null) {
                    holder.binding.textOne.text = ":\t0"

                } else {
                    holder.binding.textOne.text = ":\t" + data.cash?.amount
                }
                (holder.binding.fifthView as AppCompatTextView).text = ":\t" + data.handshakeType
                if (!data.date.isNullOrEmpty()) {
                    // HH is the 24-hour clock, so 14:30 shows as 14:30.
                    val outputFormatter = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm")
                    // The stored date must match this pattern exactly; any other format makes
                    // LocalDateTime.parse throw while the row is binding.
                    val inputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
                    // Only the order of the fields changes, from year-first to day-first; no time
                    // zone conversion takes place.
                    val outputDate = LocalDateTime.parse(data.date, inputFormatter).format(outputFormatter)
                    (holder.binding.sixthView as AppCompatTextView).text = outputDate
                } else {
                    (holder.binding.sixthView as AppCompatTextView).text = ""
                }

                // The listener is set again on each bind because recycled holders would otherwise
                // keep the previous row's data.
                holder.binding.firstView.setOnClickListener {
                    ClickHandler(holder, data, 0).onClick(it)

                }
            }
        } else if (holder is CcLoadingHolder) {
            // The spinner is made indeterminate because a loading row has no progress value to
            // show.
            holder.progressBar.isIndeterminate = true
        }

    }

    /**
     * If loadMore is false, the list is cleared before the new page is added. If it is true, the
     * page is appended after the rows already shown. notifyDataSetChanged then redraws every row.
     */
    fun addItems(list: ArrayList<CcHistoryResponseModel>, loadMore: Boolean) {
        if (!loadMore)
            items?.clear()
        items!!.addAll(list)
        notifyDataSetChanged()
    }

}
