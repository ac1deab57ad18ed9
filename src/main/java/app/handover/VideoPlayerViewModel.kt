package app.handover

import androidx.lifecycle.MutableLiveData
import com.peldevex.common.models.GenerateSignedApkResponse

/**
 * Holds the signed URL of the advertisement video for VideoPlayerActivity, and the loading flag
 * raised while it is fetched.
 */
class VideoPlayerViewModel : BaseViewModel() {
    @JvmField
    val videoData = MutableLiveData<GenerateSignedApkResponse>()

    @JvmField
    val loading: MutableLiveData<Boolean> = loadingMutableLiveData
}
