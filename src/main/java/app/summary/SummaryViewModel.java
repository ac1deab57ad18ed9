package app.summary;

import androidx.lifecycle.t_2;

import com.peldevex.common.models.SummaryType;

import app.core.VisitSession;
import app.handover.BaseViewModel;

public final class SummaryViewModel extends BaseViewModel {
    public final t_2 statusLiveData = new t_2<>();
    public final t_2 countLiveData = new t_2<>();
    public final t_2<String> messageLiveData = new t_2<>();
    /**
     * messages is the same object as messageLiveData, not a copy.
     */
    public final t_2 messages = messageLiveData;
    public SummaryType summaryType = SummaryType.PAYMENT;
    public boolean isFirstLoad = true;

    public Integer pendingCount;
    public String searchQuery;

    public SummaryViewModel() {
        // Status starts from VisitSession's shared zeroResource before any request runs.
        statusLiveData.k(VisitSession.instance.zeroResource);
    }
}
