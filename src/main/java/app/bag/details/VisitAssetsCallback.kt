/*
 * Turns the visit assets reply into bag models and summary cards on BagListViewModel. Null entries
 * and null bag requests are skipped, cash is summed across entries, and the bag count comes from
 * the last entry. Errors go to showError, and completion clears the error.
 */
package app.bag.details

import service.ApiCallback
import app.model2.ScanRecord
import bag.mapping.BagFactory
import com.peldevex.cc.R
import com.peldevex.common.modules.bags.models.Bag
import com.peldevex.common.repo.api.response.GetVisitAssetsResponse
import java.text.DecimalFormat

class VisitAssetsCallback(private val viewModel: BagListViewModel) : ApiCallback<ArrayList<GetVisitAssetsResponse?>> {
    override fun onSuccess(visitAssets: ArrayList<GetVisitAssetsResponse?>) {
        var totalCash = 0L
        var totalBags = 0
        val bags = arrayListOf<Bag>()

        visitAssets.forEach {
            it?.bagData?.forEach { bagRequest ->
                bagRequest?.let {
                    bags.add(BagFactory.fromBagRequest(it))
                }
            }
            totalCash += it?.totalCash ?: 0
            // The count is assigned, not added, so the last entry wins, and a null last entry
            // resets it to 0.
            totalBags = it?.totalBags ?: 0
        }

        // Bags are published before the summary, even when the list is empty.
        viewModel._bags.value = bags

        if (totalCash > 0) {
            val r = totalCash.toString().toInt()
            val formatter = DecimalFormat("##,##,##,##,##,##,##0")

            viewModel._summary.value = arrayListOf(
                ScanRecord("₹${formatter.format(r) ?: r.toString()}", "Total Cash", R.color.success_800),
                ScanRecord(totalBags.toString(), "Bags", R.color.success_800)
            )
        } else {
            // With no cash and zero bags, a message is posted instead of a summary, and the
            // previous summary value stays untouched.
            if (totalBags == 0) {
                viewModel._message.value = "No bags found"
            } else {
                viewModel._summary.value = arrayListOf(ScanRecord(totalBags.toString(), "Bags", R.color.success_800))
            }
        }
    }

    override fun onError(error: String?) {
        viewModel.showError(error)
    }

    override fun onComplete() {
        viewModel.errorLive.value = null
    }
}
