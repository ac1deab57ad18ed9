package app.handover

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.callbacks.ApiCallback
import app.commonapi.CommonAPIManager
import app.core.VisitSession
import com.peldevex.common.models.profile.NotificationDetailsResponse
import com.peldevex.common.models.profile.NotificationList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotificationViewModel : BaseViewModel() {
    private val _notifications = MutableLiveData<ArrayList<NotificationDetailsResponse>>()
    val notifications: LiveData<ArrayList<NotificationDetailsResponse>> = _notifications

    /* states */
    var warehouseCode: String? = null
    var totalCount: Int = 0

    /* locals */
    var pageNumber = 1
    var notificationList: ArrayList<NotificationDetailsResponse> = ArrayList()
    var isRefreshing = false
    var searchQuery = ""

    fun loadNotifications(role: String) {
        loading.value = true
        warehouseCode = when (role) {
            "CC" -> VisitSession.instance.loginResponse?.warehouse_code
            "FE" -> "null"
            else -> "null"
        }
        // Requests page pageNumber with a page size of 20. pageNumber is not advanced here.
        CoroutineScope(Dispatchers.IO).launch {
            CommonAPIManager.getNotifications(
                warehouseCode,
                role,
                pageNumber,
                20,
                NotificationLoadCallback(this@NotificationViewModel)
            )
        }
    }

    /**
     * Sets LiveData through value, so these callbacks must arrive on the main thread.
     */
    class NotificationLoadCallback(private val viewModel: NotificationViewModel) : ApiCallback {
        override fun onSuccess(data: Any?) {
            val response = data as NotificationList
            // This is the server's total count, not the size of this page.
            viewModel.totalCount = response.count
            viewModel.loading.value = false

            // The list is sorted in place as strings, so the order is lexical. A missing date
            // counts as an empty string and sorts first.
            response.result.sortBy { it.createdDateTime ?: "" }
            viewModel._notifications.value = response.result
        }

        override fun onError(error: String?) {
            viewModel.loading.value = false
            viewModel.showError(error)
        }

        override fun onComplete() {
            viewModel.progress.value = null
        }
    }
}
