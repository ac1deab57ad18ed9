package shipmentlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.HandoverItemBinding
import com.peldevex.common.models.intercity.cyveria.MasterDataDetailsResponse

/**
 * Rows of ShipmentSampleDetailsActivity, one per sample of the shipment: lab number, tube name,
 * tube count and tube type.
 */
class ShipmentSamplesAdapter : RecyclerView.Adapter<ShipmentSamplesAdapter.SampleViewHolder>() {

    var items: ArrayList<MasterDataDetailsResponse.Result.Samples> = ArrayList()

    class SampleViewHolder(val binding: HandoverItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SampleViewHolder =
        SampleViewHolder(HandoverItemBinding.inflate(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: SampleViewHolder, position: Int) {
        val item = items[position]
        holder.binding.bagIdText.text = item.labNumber
        holder.binding.samplesText.text = item.tubeName
        holder.binding.noOfSamplesText.text = item.tubeTypeCount
        holder.binding.statusText.text = item.tubeType
    }
}
