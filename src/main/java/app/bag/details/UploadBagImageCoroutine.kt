/*
 * Uploads a bag's image under the document type "Bag" without a lab number and writes the result
 * back onto the bag image. Either outcome then calls submitBagIfReady, which checks the view
 * model's currentBag.
 */
package app.bag.details

import android.util.Log
import app.commonapi.CommonAPIManager
import com.peldevex.common.models.SyncState
import com.peldevex.common.modules.bags.models.Bag
import com.peldevex.common.repo.api.request.UploadFileResponseModel
import service.ApiCallback
import kotlinx.coroutines.CoroutineScope

class UploadBagImageCoroutine(
    private val bag: Bag,
    private val viewModel: BagDetailsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Both !! throw before any request if the bag has no image, no image URI or no ccCode.
        val uri = bag.bagImage?.imageUri!!
        val ccCode = bag.ccCode!!
        val docType = "Bag"

        CommonAPIManager.uploadFileWithoutLabNumber(
            uri,
            ccCode,
            docType,
            object : ApiCallback<UploadFileResponseModel> {
                override fun onError(errorMessage: String?) {
                    Log.e("upload Sample", "Failed to upload Bag Image: $errorMessage")
                    // If this bag is the view model's currentBag, the failed mark makes
                    // submitBagIfReady post bagImageFailed true and submitted false.
                    bag.bagImage?.isImageUploaded = SyncState.SYNC_FAILED
                    viewModel.submitBagIfReady()
                }

                override fun onSuccess(data: UploadFileResponseModel) {
                    bag.bagImage?.localUri = data.signedUrl
                    bag.bagImage?.imageUri = data.url
                    bag.bagImage?.imageName = data.name
                    bag.bagImage?.isImageUploaded = SyncState.SYNC_COMPLETED
                    viewModel.submitBagIfReady()
                }

                override fun onComplete() {

                }

            }
        )

    }
}
