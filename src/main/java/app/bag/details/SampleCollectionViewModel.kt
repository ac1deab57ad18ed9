/*
 * Holds the form state for the sample being captured and, on save, turns it into a CollectedSample
 * appended to the VisitSession list for its type: tubes go to collectedSamples, containers to
 * pickedSamples and others to deliveredSamples. After each save, the matching count LiveData is
 * refreshed from that list's size, hasSamples is recomputed from all three lists, and resetForm
 * clears the per-sample fields and recomputes volumeSufficient. Counts and volume come from the
 * session lists, so they cover every sample in the visit, not only those saved through this
 * instance.
 */
package app.bag.details

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.core.VisitSession
import com.peldevex.common.models.SampleColor
import com.peldevex.common.models.SampleType
import com.peldevex.common.modules.bags.models.CollectedSample
import com.peldevex.common.modules.bags.models.Document
import com.peldevex.common.modules.bags.ui.OtherSample
import java.io.File
import java.util.Locale

class SampleCollectionViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField var isSampleInProgress = false
    @JvmField var otherSample: OtherSample? = null
    @JvmField var photoFile: File? = null
    /** The photo of the sample last confirmed on the scan screen. */
    @JvmField var tempImageFile: File? = null
    @JvmField var isSampleLabelled = false
    /**
     * resetForm does not clear this, so the next sample keeps the last chosen type. A type outside
     * the three handled branches saves nothing but still resets the form.
     */
    var sampleType: SampleType = SampleType.TUBE
    @JvmField var sampleColor: SampleColor? = SampleColor.INVALID

    /** LiveData for counts */
    private val _tubeCount = MutableLiveData(0)
    val tubeCount get() = _tubeCount

    private val _containerCount = MutableLiveData(0)
    val containerCount get() = _containerCount

    private val _othersCount = MutableLiveData(0)
    val othersCount get() = _othersCount

    @JvmField val samples: ArrayList<String> = arrayListOf()
    /**
     * The scanned text; saveSample stores it upper-cased as the barcode for every type.
     */
    @JvmField var sampleTitle = ""

    /** LiveData for VisitSession-driven data */
    private val _hasSamples = MutableLiveData(false)
    val hasSamples get() = _hasSamples
    private val _volumeSufficient = MutableLiveData(false)
    val volumeSufficient get() = _volumeSufficient

    /**
     * Weights each container as 2.5 and each tube or other sample as 1. Example: 3 tubes, 2
     * containers and 1 other give 3 + 5 + 1 = 9.0.
     */
    fun getTotalVolume(): Float {
        val visit = VisitSession.instance

        val totalVolume = visit.collectedSamples.size +
                (visit.pickedSamples.size * 2.5f) + visit.deliveredSamples.size
        return totalVolume
    }

    fun saveSample(isLabelled: Boolean) {
        // resetForm sets this back to false at the end of the call, so it holds the passed value
        // only while saveSample runs.
        isSampleLabelled = isLabelled
        val visit = VisitSession.instance
        // resetForm does not clear photoFile, so a later save without a new photo reuses this
        // path.
        val uri = photoFile?.absolutePath ?: ""
        when (sampleType) {
            SampleType.TUBE -> {
                // The title comes from SampleColor.name, or is empty when sampleColor is null.
                // Locale.ROOT keeps the upper-casing of the barcode independent of the device
                // language.
                val collectedSample = CollectedSample(
                    type = SampleType.TUBE.name,
                    sampleTitle = sampleColor?.let { SampleColor.name(it) } ?: "",
                    image = Document(uri),
                    barcode = sampleTitle.uppercase(Locale.ROOT),
                    isRegistered = isLabelled,
                    sampleColor = sampleColor
                )
                visit.collectedSamples.add(collectedSample)
                updateTubeCount()
            }

            SampleType.CONTAINER -> {
                val collectedSample = CollectedSample(
                    type = SampleType.CONTAINER.name,
                    sampleTitle = SampleType.CONTAINER.name,
                    image = Document(uri),
                    barcode = sampleTitle.uppercase(Locale.ROOT),
                    isRegistered = isLabelled,
                    sampleColor = sampleColor
                )
                visit.pickedSamples.add(collectedSample)
                updateContainerCount()
            }

            SampleType.OTHERS -> {
                // The display title turns underscores into spaces (A_B becomes A B), while other
                // keeps the raw title; a null otherSample leaves both empty.
                val collectedSample = CollectedSample(
                    type = SampleType.OTHERS.name,
                    sampleTitle = otherSample?.title?.let { it.replace("_", " ") } ?: "",
                    image = Document(uri),
                    barcode = sampleTitle.uppercase(Locale.ROOT),
                    isRegistered = isLabelled,
                    other = otherSample?.title ?: ""
                )
                visit.deliveredSamples.add(collectedSample)
                updateOthersCount()
            }

            else -> {}
        }
        resetForm()
    }

    fun updateHasSamples() {
        // True once any of the three session lists has at least one entry.
        _hasSamples.value = VisitSession.instance.collectedSamples.size > 0 ||
                VisitSession.instance.pickedSamples.size > 0 ||
                VisitSession.instance.deliveredSamples.size > 0
    }

    fun updateContainerCount() {
        _containerCount.value = VisitSession.instance.pickedSamples.size
        updateHasSamples()
    }

    fun updateOthersCount() {
        _othersCount.value = VisitSession.instance.deliveredSamples.size
        updateHasSamples()
    }

    fun updateTubeCount() {
        _tubeCount.value = VisitSession.instance.collectedSamples.size
        updateHasSamples()
    }

    fun updateVolumeSufficient() {
        // Example: 9.0 from the trace above stays false, while one more tube (10.0) turns it true.
        _volumeSufficient.value = getTotalVolume() >= 9.5f
    }


    /**
     * Clears only the per-sample fields; photoFile, tempImageFile, sampleType and samples keep
     * their values.
     */
    fun resetForm() {
        isSampleInProgress = false
        sampleTitle = ""
        sampleColor = SampleColor.INVALID
        otherSample = null
        isSampleLabelled = false
        updateVolumeSufficient()
    }
}
