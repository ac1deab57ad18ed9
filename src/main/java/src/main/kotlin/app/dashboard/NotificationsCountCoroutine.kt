package app.dashboard

import app.commonapi.ApiCallback
import app.commonapi.CommonAPIManager
import com.peldevex.common.models.profile.NotificationCount

suspend fun CcDashboardViewModel.notificationsCount(userId: String) {
    // The count covers the view model's warehouseCode as well as the given user.
    CommonAPIManager.getNotificationCount(warehouseCode, userId, object : ApiCallback {
        override fun onComplete() {
            // This clears only the indicator; onSuccess and onError reset isLoading themselves.
            loadingIndicator.value = null
        }

        override fun onSuccess(result: Any?) {
            val model = result as NotificationCount
            isLoading.value = false
            notificationCount.value = model
        }

        override fun onError(error: String?) {
            isLoading.value = false
            errorState.value = error
            postError(error)
        }
    })
}
