/*
 * Holds summary screen state: LiveData for status, count and messages, the summary type starting
 * at PAYMENT, a first-load flag, and a pending count and visit id set elsewhere.
 */
package app.summary;

import androidx.lifecycle.MutableLiveData;

import com.peldevex.common.models.SummaryType;

import app.core.VisitSession;
import app.handover.BaseViewModel;

public final class SummaryViewModel extends BaseViewModel {
    public final MutableLiveData statusLiveData = new MutableLiveData<>();
    public final MutableLiveData countLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> messageLiveData = new MutableLiveData<>();
    /**
     * Same object as messageLiveData, exposed untyped; values set on either reach observers of
     * both.
     */
    public final MutableLiveData messages = messageLiveData;
    public SummaryType summaryType = SummaryType.PAYMENT;
    public boolean isFirstLoad = true;

    public Integer pendingCount;
    public String visitId;

    public SummaryViewModel() {
        // Status starts from VisitSession's shared FE details list before any request runs.
        statusLiveData.setValue(VisitSession.instance.feDetails);
    }
}
