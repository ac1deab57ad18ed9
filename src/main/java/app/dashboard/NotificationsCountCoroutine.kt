/*
 * Fetches the unread-notification count for the view model's warehouseCode and the given user, and
 * posts it to notificationCount. NotificationsCountCoroutine keeps the user id and runs the call
 * as a suspend function of a CoroutineScope. isLoading is cleared on both success and error, and
 * onComplete clears loadingIndicator.
 */
package app.dashboard

import app.commonapi.CommonAPIManager
import com.peldevex.common.models.profile.NotificationCount
import kotlinx.coroutines.CoroutineScope
import service.ApiCallback
import kotlin.coroutines.Continuation

suspend fun CcDashboardViewModel.notificationsCount(userId: String) {
    CommonAPIManager.instance.getNotificationCount(warehouseCode, userId, object : ApiCallback<NotificationCount?> {
        override fun onComplete() {
            loadingIndicator.postValue(null)
        }

        override fun onSuccess(result: NotificationCount?) {
            val model = result as NotificationCount
            isLoading.postValue(false)
            notificationCount.postValue(model)
        }

        override fun onError(error: String?) {
            isLoading.postValue(false)
            // The message goes to errorState and also through postError.
            errorState.postValue(error)
            postError(error)
        }
    })
}

/** The coroutine body that loads the unread-notification count for the badge. */
class NotificationsCountCoroutine(
    private val viewModel: CcDashboardViewModel,
    private val userId: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.notificationsCount(userId)
}
