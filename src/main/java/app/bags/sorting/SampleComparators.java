package app.bags.sorting;

import com.peldevex.common.modules.bags.models.CollectedSample;

import java.util.Comparator;
import java.util.Locale;

import app.bags.callbacks.SampleTitleComparator;

/**
 * The orders of the verify screen's sample lists. Tubes and others go by title (SampleTitleComparator);
 * every container has the same title, so containers go by their barcode, ignoring case.
 */
public final class SampleComparators {
    private SampleComparators() {
    }

    public static final Comparator BY_TITLE = SampleTitleComparator.BY_TITLE;

    public static final Comparator<CollectedSample> CONTAINER_ORDER = (first, second) ->
            first.getBarcode().toLowerCase(Locale.ROOT).compareTo(second.getBarcode().toLowerCase(Locale.ROOT));
}
