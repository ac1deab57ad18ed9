/*
 * Holds the state of the sample-type picker: the four preset types, the current selection, and
 * LiveData streams for loading, the visible list and name validation. The search listener and the
 * name watcher write into these streams. Several public fields are aliases of the same LiveData
 * object, so setting a value through either name reaches the same observers.
 */
package app.bags.callbacks;

import androidx.lifecycle.MutableLiveData;

import com.peldevex.common.modules.bags.ui.OtherSample;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import app.core.InputValidator;
import app.handover.BaseViewModel;

public final class OtherSampleViewModel extends BaseViewModel {
    /**
     * Set from outside; null means nothing is chosen, and then updatePrecious leaves every sample
     * unmarked.
     */
    public OtherSample selectedSample;
    /**
     * Ids 0 to 3 are unique, and updatePrecious matches the selection by id alone.
     */
    public final ArrayList<OtherSample> samples = CollectionsKt.arrayListOf(new OtherSample(0, "SWAB", null, false), new OtherSample(1, "CULTURE_BOTTLE", null, false), new OtherSample(2, "SLIDES_AND_TISSUES", null, false), new OtherSample(3, "OTHERS", null, false));
    public final MutableLiveData<Boolean> loadingEvent = new MutableLiveData<>();
    /**
     * loading, filteredSamples and validationState each alias the field just above them, and
     * sampleItems also aliases filteredSamplesEvent.
     */
    public final MutableLiveData loading = loadingEvent;
    public final MutableLiveData<ArrayList<OtherSample>> filteredSamplesEvent = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<OtherSample>> filteredSamples = filteredSamplesEvent;
    public final MutableLiveData<Pair<Boolean, String>> validation = new MutableLiveData<>();
    public final MutableLiveData validationState = validation;
    public final MutableLiveData<ArrayList<OtherSample>> sampleItems = filteredSamplesEvent;
    public final MutableLiveData<Boolean> isOthersSelected = new MutableLiveData<>();
    public final MutableLiveData<Boolean> alreadyAdded = new MutableLiveData<>();

    /** Publishes the validator's result for the typed sample name. */
    public final void validateForm(String name) {
        validation.setValue(InputValidator.validateSampleName(name));
    }

    /**
     * Filters the fixed sample list by title, ignoring case (Locale.ROOT). A null query is ignored;
     * an empty or blank one republishes the full list through updatePrecious.
     */
    public final void search(String query) {
        if (query == null) {
            return;
        }
        if (query.length() > 0 && !StringsKt.isBlank(query)) {
            String lowerCase = query.toLowerCase(Locale.ROOT);
            ArrayList<OtherSample> found = new ArrayList<>();
            for (OtherSample sample : samples) {
                // Titles keep their underscores, so "culture bottle" with a space finds nothing
                // while "culture_b" matches.
                if (StringsKt.contains(sample.getTitle().toLowerCase(Locale.ROOT), lowerCase, false)) {
                    found.add(sample);
                }
            }
            filteredSamplesEvent.setValue(found);
        } else {
            updatePrecious();
        }
    }

    /**
     * Marks only the sample whose id equals the selection's: with selectedSample id 2, only
     * SLIDES_AND_TISSUES is precious. It then sets the samples list itself on the LiveData, not a
     * copy.
     */
    public final void updatePrecious() {
        Iterator<OtherSample> it = this.samples.iterator();
        while (it.hasNext()) {
            OtherSample next = it.next();
            OtherSample otherSample = this.selectedSample;
            next.setPrecious(otherSample != null && next.getId() == otherSample.getId());
        }
        this.filteredSamplesEvent.setValue(this.samples);
    }
}
