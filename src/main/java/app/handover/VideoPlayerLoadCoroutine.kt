package app.handover

import app.commonapi.CommonAPIManager
import com.peldevex.common.models.GenerateSignedApkResponse
import service.ApiCallback

/**
 * Fetches the signed URL of the advertisement video and publishes it through videoData; an error
 * goes to the view model's error LiveData. Either way the loading flag is cleared at the end.
 */
suspend fun videoPlayerLoadCoroutine(viewModel: VideoPlayerViewModel) {
    CommonAPIManager.generateSignedUrl(object : ApiCallback<GenerateSignedApkResponse?> {
        override fun onSuccess(data: GenerateSignedApkResponse?) {
            viewModel.videoData.postValue(data)
        }

        override fun onError(message: String?) {
            viewModel.showError(message)
        }

        override fun onComplete() {
            viewModel.finishLoading()
        }
    })
}
