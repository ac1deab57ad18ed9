/*
 * Handles home-screen LiveData updates, with the constructor's kind picking the branch. Kinds 0
 * and 2 set the header's notification badge, kind 1 shows a message, and kind 3 and any other kind
 * confirm a box or bag discard in a dialog. Each branch casts the payload to the type it expects,
 * so a wrong type fails with ClassCastException. Branches 0 and 2 also need the activity's binding
 * to be initialized.
 */
package app.ui.listeners;

import android.view.View;

import com.peldevex.cc.dashboard.ui.CcHomeActivity;
import com.peldevex.common.models.profile.NotificationCount;
import com.peldevex.common.models.profile.NotificationDetailsResponse;
import com.peldevex.common.models.profile.NotificationList;
import com.peldevex.common.modules.bags.models.Bag;

import androidx.lifecycle.Observer;

import app.viewbinding.DetailBinding;
import app.viewbinding.FilterSheetBinding;
import app.dialogs.DialogUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Observer for home screen notifications and discard results; {@code kind} selects the handler.
 */
public final class HomeDataObserver implements Observer {
    public final int kind;
    public final CcHomeActivity activity;

    @Override
    public final void onChanged(Object it) {
        switch (kind) {
            case 0: {
                // Badge shows the unread count, capped as "100+"
                CcHomeActivity activity = this.activity;
                NotificationList it2 = (NotificationList) it;
                int requestNone = CcHomeActivity.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullExpressionValue(it2, "it");
                int count = 0;
                // Counts only entries whose isRead is exactly 1; null or any other value is left
                // out of the count.
                for (NotificationDetailsResponse element : it2.getResult()) {
                    Integer isRead = element.isRead();
                    if (isRead != null && isRead.intValue() == 1) {
                        count++;
                    }
                }
                FilterSheetBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                DetailBinding headerBinding = binding.header;

                View notificationText = headerBinding.notificationText;
                Intrinsics.checkNotNullExpressionValue(notificationText, "notificationText");
                notificationText.setVisibility(0);
                // The badge shows the total minus that count, with the same cap as case 2: 5
                // entries with 2 at isRead 1 show "3", 100 uncounted entries show "100", and 130
                // show "100+".
                int countData = it2.getResult().size() - count;
                headerBinding.notificationText.setText(countData <= 100 ? String.valueOf(it2.getResult().size() - count) : "100+");
                break;
            }
            case 1: {
                CcHomeActivity activity2 = this.activity;
                String it3 = (String) it;
                int requestNone = CcHomeActivity.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                // The loader is dismissed before the message is shown, so the message is not
                // hidden behind it.
                activity2.dismissLoader();
                Intrinsics.checkNotNullExpressionValue(it3, "it");
                activity2.showMessageOnUiThread(it3);
                break;
            }
            case 2: {
                CcHomeActivity activity3 = this.activity;
                NotificationCount it4 = (NotificationCount) it;
                int requestNone = CcHomeActivity.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                Intrinsics.checkNotNullExpressionValue(it4, "it");
                FilterSheetBinding binding2 = activity3.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                DetailBinding headerBinding2 = binding2.header;

                View notificationText2 = headerBinding2.notificationText;
                Intrinsics.checkNotNullExpressionValue(notificationText2, "notificationText");
                notificationText2.setVisibility(0);
                // The server's count is shown as is, capped only above 100: 100 shows "100" and
                // 101 shows "100+".
                int countData2 = it4.getCount();
                headerBinding2.notificationText.setText(countData2 <= 100 ? String.valueOf(it4.getCount()) : "100+");
                break;
            }
            case 3: {
                CcHomeActivity activity4 = this.activity;
                // The string payload is not used; the dialog text is fixed.
                String it5 = (String) it;

                int requestNone = CcHomeActivity.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(activity4, "this$0");
                activity4.dismissLoader();
                DialogUtils.createCustomDialog(activity4, "Success", " Box Discarded Successfully",
                        new View[0], false, true, "Ok", null, null, null, null, null).show();
                break;
            }
            default: {
                CcHomeActivity activity5 = this.activity;
                // Any kind other than 0 to 3 lands here and expects a Bag; the message starts with
                // its bag id, so id B1 shows "B1 Bag Discarded Successfully".
                Bag it6 = (Bag) it;
                int requestNone = CcHomeActivity.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(activity5, "this$0");
                activity5.dismissLoader();
                Intrinsics.checkNotNullExpressionValue(it6, "bag");
                DialogUtils.createCustomDialog(activity5, "Success", it6.getBagId() + " Bag Discarded Successfully",
                        new View[0], false, true, "Ok", null, null, null, null, null).show();
                break;
            }
        }
    }

    public HomeDataObserver(CcHomeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
