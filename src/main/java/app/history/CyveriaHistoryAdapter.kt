/*
 * Shows the master-box history list, with Cyveria data rows on the shared DetailBinding layout and
 * spinner rows for models flagged isLoading. Each data row is filled from the nested cyveRiaData
 * entries of one HistoryResponse. Its date is parsed as a UTC ISO timestamp and shown in device
 * local time. Tapping a row hands its HistoryResponse to the CyveriaSelectListener given to the
 * constructor, and addItems replaces or appends pages as in the CC adapter.
 */
package app.history

import android.icu.text.SimpleDateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.peldevex.cc.R
import com.peldevex.common.models.intercity.cyveria.HistoryMasterboxresponse
import app.binding.ItemLoadingBinding
import app.viewbinding.DetailBinding
import java.util.ArrayList

public class CyveriaHistoryAdapter(var items: MutableList<HistoryMasterboxresponse.HistoryResponse>?, @JvmField val selectListener: CyveriaSelectListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val loadingViewType = 1

    @JvmField public var loadingMore: Boolean = false

    inner class CyveriaItemHolder(val binding: DetailBinding) : RecyclerView.ViewHolder(binding.root)

    inner class CyveriaLoadingHolder(binding: ItemLoadingBinding) : RecyclerView.ViewHolder(binding.root) {
        var progressBar: ProgressBar = binding.progressBar
    }

    /**
     * A null list yields zero rows, so getItemViewType's items!! is only reached when the list is
     * non-null.
     */
    override fun getItemCount() = items?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        return if (items!![position].isLoading) loadingViewType else 0
    }

    /**
     * View type 0 inflates a data row; any other type inflates a loading row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            val binding = DetailBinding.inflateHistoryDetails(LayoutInflater.from(parent.context))
            return CyveriaItemHolder(binding)
        } else {
            val binding = ItemLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CyveriaLoadingHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CyveriaItemHolder) {
            items?.get(position)?.let { data ->
                (holder.binding.fourthView as AppCompatTextView).text = ""
                holder.binding.textThree.text = ""
                (holder.binding.fifthView as AppCompatTextView).text = ""
                (holder.binding.sixthView as AppCompatTextView).text = ""
                // With the listener cleared, a row that has no entries does not keep a stale tap
                // action.
                holder.binding.firstView.setOnClickListener(null)
                data.cyveRiaData?.let {
                    // Each entry writes the same views, so the row ends up showing the last entry
                    // of cyveRiaData.
                    it.forEach {
                        (holder.binding.fourthView as AppCompatTextView).text ="#"+ it.feId +"\t\t-\t" + it.feName
                        // The count is the size of the whole cyveRiaData list.
                        holder.binding.textThree.text =":\t"+data.cyveRiaData!!.size.toString()
                        // The shared layout is relabelled for master boxes, and the two views that
                        // are not used here are hidden.
                        holder.binding.textTwo.text ="Master box(s)"
                        holder.binding.thirdView.visibility=View.GONE
                        holder.binding.textOne.visibility=View.GONE
                        (holder.binding.fifthView as AppCompatTextView).text =":\t" + it.handshakeType
                        // When the date is empty, sixthView keeps the blank text set by the reset
                        // above.
                        if (!it.date.isNullOrEmpty()) {
                            // java.text.SimpleDateFormat formats in the device's default time
                            // zone, so a UTC time of 14:30 appears as 16:30 on a UTC+2 device.
                            val timeFormatter = java.text.SimpleDateFormat(
                                "dd-MM-yyyy HH:mm"
                            )
                            // 'T' and 'Z' are quoted literals here, so the Z is not read as a
                            // zone; that is why UTC is set on the next line.
                            val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                            formatter.timeZone = android.icu.util.TimeZone.getTimeZone("UTC")
                            // A string that does not match the pattern makes parse throw during
                            // binding.
                            val date=formatter.parse(it.date)
                            (holder.binding.sixthView as AppCompatTextView).text = timeFormatter.format(date)
                        }

                        // Each entry replaces the listener, so only the one set by the last entry
                        // remains.
                        holder.binding.firstView.setOnClickListener {
                            // Passes the whole HistoryResponse, not the single cyveRiaData
                            // entry.
                            selectListener.onSelect(data)
                        }
                    }
                }

            }
        } else if (holder is CyveriaLoadingHolder) {
            holder.progressBar.isIndeterminate = true
        }
    }

    interface CyveriaClickListener {
        fun onAction()
    }
    /**
     * Receives the tapped row's HistoryResponse; the adapter stores it as selectListener.
     */
    interface CyveriaSelectListener {
        fun onSelect(data: HistoryMasterboxresponse.HistoryResponse)
    }
    @JvmField var listener: CyveriaClickListener? = null

    /**
     * When loadMore is false, the list is cleared before the page is added. When it is true, the
     * page is appended. Every row is then redrawn.
     */
    fun addItems(list: ArrayList<HistoryMasterboxresponse.HistoryResponse>, loadMore: Boolean) {
        if (!loadMore)
            items?.clear()
        items!!.addAll(list)
        notifyDataSetChanged()
    }
}
