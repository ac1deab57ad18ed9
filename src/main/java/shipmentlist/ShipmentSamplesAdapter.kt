package shipmentlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.HandoverItemBinding
import com.peldevex.common.models.intercity.cyveria.MasterDataDetailsResponse

/**
 * Rows of ShipmentSampleDetailsActivity, one per entry it is handed: barcode, sample count and
 * status.
 */
class ShipmentSamplesAdapter : RecyclerView.Adapter<ShipmentSamplesAdapter.SampleViewHolder>() {

    var items: ArrayList<MasterDataDetailsResponse.Result.Shipments> = ArrayList()

    class SampleViewHolder(val binding: HandoverItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SampleViewHolder =
        SampleViewHolder(HandoverItemBinding.inflate(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: SampleViewHolder, position: Int) {
        val item = items[position]
        holder.binding.bagIdText.text = "#${item.barcodeId}"
        holder.binding.noOfSamplesText.text = "${item.samplesCount ?: 0}"
        holder.binding.statusText.text = item.status
    }
}
