package notifications

import android.graphics.Typeface
import android.icu.text.SimpleDateFormat
import android.icu.util.TimeZone
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemNotificationBinding
import app.databinding.ProgressRowBinding
import com.peldevex.cc.R
import com.peldevex.common.models.profile.NotificationDetailsResponse
import java.util.Calendar

/**
 * Binds notification rows and progress rows from one list. The list is held and changed in place,
 * so edits made outside replaceAll need their own notify call.
 */
class NotificationAdapter(
    private var notifications: MutableList<NotificationDetailsResponse>,private val clickListener: ClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Set while a next page is requested, so that further scrolling does not ask again.
    @JvmField
    var isLoaded : Boolean = false
    private val loadingViewType = 1
    var emptyCallback: RetryCallback?=null

    class ItemHolder(val binding: ItemNotificationBinding) : RecyclerView.ViewHolder(binding.root){
            companion object{
                val viewTypeItem = 0
            }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemHolder){

            val it : NotificationDetailsResponse = notifications[position] ?: return
            val cl = clickListener
            holder.apply {
               val binding = this.binding
               // The trailing Z is a quoted literal, so the zone must be set to UTC here or the
               // timestamp would be read in the device zone. parse throws on text that does not
               // match this pattern.
               val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                sdf.timeZone = TimeZone.getTimeZone("UTC")
                val apiDate = sdf.parse(it.createdDateTime)

                val notificationDate = Calendar.getInstance().apply { time = apiDate!! }
                val todays = Calendar.getInstance()
                // Subtracting a day through Calendar rolls the year, so on 1 January yesterday is
                // 31 December of the previous year and the YEAR plus DAY_OF_YEAR check still
                // holds.
                val yesterday = Calendar.getInstance().apply { add(Calendar.DATE, -1) }


               // Formats in the device zone, so 18:30 UTC shows as 00:00 in a UTC+5:30 zone. The
               // Today and Yesterday checks are also made in the device zone.
               val timeFormat = java.text.SimpleDateFormat("HH:mm")
                when {
                    notificationDate.get(Calendar.YEAR) == todays.get(Calendar.YEAR) &&
                            notificationDate.get(Calendar.DAY_OF_YEAR) == todays.get(Calendar.DAY_OF_YEAR) -> {
                        binding.time.text = "Today ${timeFormat.format(apiDate!!)}"
                    }
                    notificationDate.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR) &&
                            notificationDate.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR) -> {
                        binding.time.text = "Yesterday ${timeFormat.format(apiDate!!)}"
                    }
                    else -> {
                        val simpleDateFormat = java.text.SimpleDateFormat("dd-MM-yyyy/ HH:mm")
                        binding.time.text = simpleDateFormat.format(apiDate)
                    }
               }
               binding.title.text = it.title?:"NA"
               binding.subtitle.text = it.message
                // Style and alpha are set on every bind because holders are recycled. Read rows
                // end at 0.5 alpha, and unread ones (isRead == 0) are bold at full alpha.
                binding.title.setTypeface(binding.title.typeface, Typeface.NORMAL)
                binding.subtitle.setTypeface(binding.subtitle.typeface, Typeface.NORMAL)
                binding.time.setTypeface(binding.time.typeface, Typeface.NORMAL)
                var opacity = 0.5f
                if (it.isRead == 0) {
                    binding.title.setTypeface(binding.title.typeface, Typeface.BOLD)
                    binding.subtitle.setTypeface(binding.subtitle.typeface, Typeface.BOLD)
                    binding.time.setTypeface(binding.time.typeface, Typeface.BOLD)
                    opacity = 1f
                }
                binding.title.alpha = opacity
                binding.subtitle.alpha = opacity
                binding.time.alpha = opacity
                // The listener is replaced on each bind, so a recycled card reports the item it
                // currently shows.
                binding.card.setOnClickListener { _ ->
                    cl.apply {
                        this.onNotificationClick(it)
                    }
                }
            }
        }else if(holder is ProgressHolder){
            holder.apply {
                this.progressBar.isIndeterminate=true
            }
        }
    }

     inner class ProgressHolder(binding:ProgressRowBinding):RecyclerView.ViewHolder(binding.root){
        val progressBar = itemView.findViewById<View>(R.id.progressBar) as ProgressBar
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ItemHolder.viewTypeItem) {
            val binding = ItemNotificationBinding.inflate(LayoutInflater.from(parent.context),null,false)
            ItemHolder(binding)
        } else {
            val binding = ProgressRowBinding.inflate(LayoutInflater.from(parent.context),parent)
            ProgressHolder(binding)
        }
    }

    override fun getItemCount(): Int {
        return notifications.size
    }

    override fun getItemViewType(position: Int): Int {
        // Entries flagged as loading are shown as the progress row
        if (notifications[position].isLoading)
            return loadingViewType
        return ItemHolder.viewTypeItem
    }

    /**
     * list must not be the adapter's own list, because clear() runs first and would empty it
     * before addAll.
     */
    fun replaceAll(list: ArrayList<NotificationDetailsResponse>) {
        notifications.apply {
            clear()
            this.addAll(list)
            notifyDataSetChanged()
        }
    }

    interface ClickListener {
        fun onNotificationClick(transactionId: NotificationDetailsResponse)
    }
    interface RetryCallback {
        fun onRetry()
    }
}
