/*
 * Filters the sample-type list while the user types in a SearchView. Both query callbacks go to a,
 * which matches titles in the view model's samples without regard to case and sets a fresh list on
 * filteredSamplesEvent. An empty or blank query instead restores the full list, with the current
 * selection marked, through updatePrecious.
 */
package app.bags.callbacks;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.MutableLiveData;

import com.peldevex.common.modules.bags.ui.OtherSample;
import com.peldevex.common.modules.bags.ui.OtherSampleActivity;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class OtherSampleSearchListener implements SearchView.OnQueryTextListener {
    public final OtherSampleActivity activity;

    public OtherSampleSearchListener(OtherSampleActivity otherSampleActivity) {
        this.activity = otherSampleActivity;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        a(newText);
        return true;
    }

    /**
     * Returning true tells the SearchView the listener handled the submit, so it takes no default
     * search action.
     */
    @Override
    public final boolean onQueryTextSubmit(String query) {
        a(query);
        return true;
    }

    /**
     * A null query is ignored and the current list stays. Matching is a substring test on
     * lowercased text: "BOT" becomes "bot", which matches culture_bottle but not swab.
     */
    public final void a(String str) {
        if (str != null) {
            if (str.length() > 0 && !StringsKt.isBlank(str)) {
                int i = OtherSampleActivity.NO_SELECTION;
                OtherSampleViewModel otherSampleViewModel = this.activity.getViewModel();
                Objects.requireNonNull(otherSampleViewModel);
                String lowerCase = str.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                ArrayList arrayList = new ArrayList();
                for (Object obj : otherSampleViewModel.samples) {
                    String lowerCase2 = ((OtherSample) obj).getTitle().toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                    if (StringsKt.contains(lowerCase2, lowerCase, false)) {
                        arrayList.add(obj);
                    }
                }
                MutableLiveData<ArrayList<OtherSample>> filteredSamplesEvent = otherSampleViewModel.filteredSamplesEvent;
                ArrayList arrayList2 = new ArrayList();
                // Matches are copied into a second list before publishing, so observers get a list
                // separate from the one built in the loop.
                CollectionsKt.toCollection(arrayList, arrayList2);
                filteredSamplesEvent.setValue(arrayList2);
            } else {
                int i2 = OtherSampleActivity.NO_SELECTION;
                this.activity.getViewModel().updatePrecious();
            }
        }
    }

    public final void b() {
    }
}
