package app.bags.callbacks;

import androidx.lifecycle.MutableLiveData;

import com.peldevex.common.modules.bags.ui.OtherSample;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Pair;

import app.common.ArrayUtils;
import app.handover.BaseViewModel;

/**
 * samples holds four fixed choices with ids 0 to 3. Selection is matched by id, not by instance.
 */
public final class OtherSampleViewModel extends BaseViewModel {
    public OtherSample selectedSample;
    public final ArrayList<OtherSample> samples = ArrayUtils.toArrayList(new OtherSample[]{new OtherSample(0, "SWAB", null, false, 12, null), new OtherSample(1, "CULTURE_BOTTLE", null, false, 12, null), new OtherSample(2, "SLIDES_AND_TISSUES", null, false, 12, null), new OtherSample(3, "OTHERS", null, false, 12, null)});
    public final MutableLiveData<Boolean> loadingEvent = new MutableLiveData<>();
    /**
     * Public aliases of the same LiveData objects, not separate streams.
     */
    public final MutableLiveData loading = loadingEvent;
    public final MutableLiveData<ArrayList<OtherSample>> filteredSamplesEvent = new MutableLiveData<>();
    public final MutableLiveData filteredSamples = filteredSamplesEvent;
    public final MutableLiveData<Pair<Boolean, String>> validation = new MutableLiveData<>();
    public final MutableLiveData validationState = validation;

    /**
     * Marks as precious only the sample whose id equals the selection's id. A null selection
     * clears every mark.
     */
    public final void updatePrecious() {
        Iterator<OtherSample> it = this.samples.iterator();
        while (it.hasNext()) {
            OtherSample next = it.next();
            OtherSample otherSample = this.selectedSample;
            next.setPrecious(otherSample != null && next.getId() == otherSample.getId());
        }
        // Publishes the samples list itself, so observers share it with the view model.
        this.filteredSamplesEvent.setValue(this.samples);
    }
}
