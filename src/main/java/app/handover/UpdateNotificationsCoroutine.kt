package app.handover

import app.callbacks.ApiCallback
import app.commonapi.CommonAPIManager

/**
 * Neither the reply nor an error reaches the caller; completion only clears progress.
 */
suspend fun NotificationViewModel.updateNotificationsCoroutine(
    notificationId: Int,
    notificationBody: String,
) {
    CommonAPIManager.updateNotifications(
        notificationId,
        notificationBody.toString(),
        object :
            ApiCallback {
            override fun onSuccess(data: Any?) {
                val result = data as String
            }

            override fun onError(error: String?) {}
            override fun onComplete() {
                progress.value = null
            }
        })

}
