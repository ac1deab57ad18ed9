/*
 * Holds the LiveData behind the sample verification screen and drives the uploading of sample
 * images. The summary methods read the picked or collected samples from the shared VisitSession
 * singleton and publish a count per colour, paired with the full list. uploadSampleImages works
 * through a sample list one pending image at a time. Each upload starts from an IO coroutine, and
 * its callback updates the sample's image fields and sync state. After 500 ms the callback
 * continues the chain, either through UploadSamplesRunnable or by calling uploadSampleImages
 * again. Methods that set LiveData through value must run on the main thread.
 */
package app.bag.details

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import service.ApiCallback
import app.commonapi.CommonAPIManager
import app.core.VisitSession
import app.handover.BaseViewModel
import com.peldevex.common.models.SyncState
import com.peldevex.common.modules.bags.models.CollectedSample
import com.peldevex.common.modules.bags.models.SampleSummary
import com.peldevex.common.repo.api.request.UploadFileResponseModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VerifySamplesViewModel : BaseViewModel() {
    /**
     * BagAvailabilityCallback writes this field and clears it in both onSuccess and onError;
     * loading exposes the same object read-only.
     */
    @JvmField val mutableLoading: MutableLiveData<Boolean> = MutableLiveData()
    val loading: LiveData<Boolean> = mutableLoading
    @JvmField val mutableRefreshing: MutableLiveData<Boolean> = MutableLiveData(false)
    val refreshing: LiveData<Boolean> = mutableRefreshing

    @JvmField val mutableEvents: MutableLiveData<Any?> = MutableLiveData<Any?>()
    /** Whether the proceed action may start another sync; set false while one is posted. */
    @JvmField val actionEnabled: MutableLiveData<Boolean> = MutableLiveData(true)

    /**
     * BagAvailabilityCallback sets this true when a bag already exists under the checked id.
     */
    val mutableBagReady: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val bagReady: LiveData<Boolean> = mutableBagReady
    /**
     * Holds the progress text, the total sample count and the 1-based position of the sample now
     * uploading, as set by uploadSampleImages.
     */
    val mutableUploadProgress: MutableLiveData<Triple<String,Int,Int>> = MutableLiveData()
    val uploadProgress: LiveData<Triple<String,Int,Int>> = mutableUploadProgress
    /**
     * The first part holds the per-colour counts and the second the collected samples from
     * VisitSession, as published by emitCollectedSummaries.
     */
    @JvmField val collectedSummaries: MutableLiveData<Pair<java.util.ArrayList<SampleSummary>, java.util.ArrayList<CollectedSample>>> =
        MutableLiveData()
    val collectedSummariesLive: LiveData<Pair<java.util.ArrayList<SampleSummary>, java.util.ArrayList<CollectedSample>>> =
        collectedSummaries
    @JvmField val bagSummaries: MutableLiveData<Pair<java.util.ArrayList<SampleSummary>, java.util.ArrayList<CollectedSample>>> =
        MutableLiveData()
    val bagSummariesLive: LiveData<Pair<java.util.ArrayList<SampleSummary>, java.util.ArrayList<CollectedSample>>> =
        bagSummaries
    @JvmField val collectedSamples: MutableLiveData<java.util.ArrayList<CollectedSample>> = MutableLiveData()
    val collectedSamplesLive: LiveData<java.util.ArrayList<CollectedSample>> = collectedSamples
    /**
     * BagAvailabilityCallback sets this true after it assigns the checked id to the current bag.
     */
    val mutableBagSaved: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /** The screen's names for LiveData it observes: the base error and loader flag, and the events. */
    val verifyState: LiveData<String> = errorMutableLiveData
    val documentState: LiveData<Boolean> = loadingMutableLiveData
    val scanState: LiveData<Any?> = mutableEvents
    val bagState: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * With picked colours A, A, B this publishes [SampleSummary(2, A), SampleSummary(1, B)] in
     * order of first appearance, together with the picked list; a sample with a null colour makes
     * the !! throw.
     */
    fun emitBagSummaries() {
        // Count of picked samples per colour, leaving out colours without samples
        val summaries = VisitSession.getInstance().pickedSamples
            .groupingBy { it.sampleColor }
            .eachCount()
            .filter { it.value > 0 }
            .map { SampleSummary(it.value, it.key!!) }
            .toCollection(ArrayList())
        bagSummaries.value =
            Pair(
                summaries,
                VisitSession.getInstance().pickedSamples
            )
    }

    /**
     * This does the same counting as emitBagSummaries, over the collected samples instead of the
     * picked ones.
     */
    fun emitCollectedSummaries() {
        // Count of collected samples per colour, leaving out colours without samples
        val summaries = VisitSession.getInstance().collectedSamples
            .groupingBy { it.sampleColor }
            .eachCount()
            .filter { it.value > 0 }
            .map { SampleSummary(it.value, it.key!!) }
            .toCollection(ArrayList())
        collectedSummaries.value =
            Pair(
                summaries,
                VisitSession.getInstance().collectedSamples
            )
    }

    // Uploads the pending sample images one at a time, then calls onCaptureComplete
    fun uploadSampleImages(
        samples: ArrayList<CollectedSample>,
        sampleType: String,
        ccCode: String,
        onCaptureComplete: Function0<Unit>
    ) {
        // Samples already tried count as done, whether they completed or failed; with 5 samples of
        // which 2 are done, the next one shows as (3/5) and the Triple is (text, 5, 3).
        val toUploadImage = samples.count {
            it.image.isImageUploaded == SyncState.SYNC_FAILED
                    || it.image.isImageUploaded == SyncState.SYNC_COMPLETED
        }
        // A failed sample is no longer pending, so the next call passes over it; when nothing is
        // pending the chain ends at onCaptureComplete.
        val sampleToBeUploaded = samples.firstOrNull { it.image.isImageUploaded == SyncState.SYNC_PENDING }

        sampleToBeUploaded?.let {
            mutableUploadProgress.value =
                Triple("Uploading $sampleType images (${(toUploadImage+1)}/${samples.size})", samples.size, toUploadImage+1)
            // The upload starts from an IO coroutine; imageUri!! throws there if the pending
            // sample has no URI.
            CoroutineScope(Dispatchers.IO).launch {
                CommonAPIManager
                    .uploadFileWithoutLabNumber(
                        sampleToBeUploaded.image.imageUri!!,
                        ccCode, "Sample",
                        object : ApiCallback<UploadFileResponseModel> {
                            override fun onAuthenticationFailed() {
                                // This routes to the callback object's own onError, so an
                                // authentication failure also marks the sample failed and moves
                                // the chain on.
                                onError("Authentication failed")
                            }

                            override fun onSuccess(response: UploadFileResponseModel) {
                                val model = (response as UploadFileResponseModel)
                                // The local URI and name are replaced with the url and name the
                                // server returned.
                                sampleToBeUploaded.image.imageUri = model.url
                                sampleToBeUploaded.image.imageName = model.name
                                sampleToBeUploaded.image.isImageUploaded =
                                    SyncState.SYNC_COMPLETED
                                // The chain continues through UploadSamplesRunnable after 500 ms,
                                // with the same list, type, code and completion callback.
                                handler.postDelayed(
                                    UploadSamplesRunnable(
                                        this@VerifySamplesViewModel,
                                        samples,
                                        sampleType,
                                        ccCode,
                                        onCaptureComplete
                                    ), 500
                                )
                            }

                            override fun onError(message: String?) {
                                "Failed to upload Tube Image: $message".let { errorMessage ->
                                    Log.e("upload Sample", errorMessage)
                                    // Marking the sample failed before the delayed call lets that
                                    // call pick a different pending sample and count this one in
                                    // the progress.
                                    sampleToBeUploaded.image.isImageUploaded =
                                        SyncState.SYNC_FAILED
                                    handler.postDelayed({
                                        uploadSampleImages(
                                            samples,
                                            sampleType,
                                            ccCode,
                                            onCaptureComplete
                                        )
                                    }, 500)
                                }
                            }
                        })
            }
        } ?: run {
            // This is reached when no sample is pending, including for an empty list, so the
            // completion callback runs at once without any upload.
            onCaptureComplete.invoke()
        }
    }
}
