package app.handover

import app.commonapi.CommonAPIManager
import service.ApiCallback

/**
 * Marks the notification read on the server. The reply is not used; an error reaches the screen
 * through detailsLiveData, and completion fires requestFinished.
 */
suspend fun NotificationViewModel.updateNotificationsCoroutine(
    notificationId: Int,
    notificationBody: String,
) {
    CommonAPIManager.updateNotifications(
        notificationId,
        notificationBody.toString(),
        object :
            ApiCallback<String> {
            override fun onSuccess(data: String) {
                val result = data as String
            }

            override fun onError(error: String?) {
                detailsLiveData.postValue(error)
            }
            override fun onComplete() {
                requestFinished.postValue(null)
            }
        })

}
