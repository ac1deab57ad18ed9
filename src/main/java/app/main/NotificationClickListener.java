/*
 * Opens the details screen for a tapped notification, passing the NotificationDetailsResponse as
 * the NOTIFICATION_DETAILS extra.
 */
package app.main;

import android.content.Intent;

import notifications.NotificationAdapter;
import com.peldevex.common.models.profile.NotificationDetailsResponse;
import com.peldevex.common.ui.NotificationActivity;
import com.peldevex.common.ui.NotificationDetailsActivity;

public final class NotificationClickListener implements NotificationAdapter.ClickListener {
    public final NotificationActivity activity;

    public NotificationClickListener(NotificationActivity notificationActivity) {
        this.activity = notificationActivity;
    }

    @Override
    public final void onNotificationClick(NotificationDetailsResponse notificationDetailsResponse) {
        Intent intent = new Intent(this.activity, NotificationDetailsActivity.class);
        // The whole response goes into the intent, so its type must be Parcelable or Serializable
        // for a putExtra overload to accept it.
        intent.putExtra("NOTIFICATION_DETAILS", notificationDetailsResponse);
        this.activity.startActivity(intent);
    }
}
