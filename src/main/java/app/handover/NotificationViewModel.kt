package app.handover

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.commonapi.CommonAPIManager
import app.core.VisitSession
import com.peldevex.common.models.profile.NotificationDetailsResponse
import com.peldevex.common.models.profile.NotificationList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import service.ApiCallback

class NotificationViewModel : BaseViewModel() {
    private val _notifications = MutableLiveData<ArrayList<NotificationDetailsResponse>>()
    val notifications: LiveData<ArrayList<NotificationDetailsResponse>> = _notifications

    /** Error text of marking a notification read, shown by the detail screen. */
    val detailsLiveData = MutableLiveData<String>()

    /* states */
    var warehouseCode: String? = null
    @JvmField
    var totalCount: Int = 0

    /* locals */
    var pageNumber = 1
    @JvmField
    var notificationList: ArrayList<NotificationDetailsResponse> = ArrayList()
    /** Set while a next page is requested; the list then ends in a loading row. */
    @JvmField
    var loadingMore = false
    var searchQuery = ""

    fun loadNotifications(role: String) {
        isLoading.value = true
        warehouseCode = when (role) {
            "CC" -> VisitSession.instance.loginResponse?.warehouse_code
            "FE" -> "null"
            else -> "null"
        }
        // Requests page pageNumber with a page size of 20. pageNumber is not advanced here. Started
        // on the main thread, where the callbacks below must run.
        CoroutineScope(Dispatchers.Main).launch {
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
    class NotificationLoadCallback(private val viewModel: NotificationViewModel) : ApiCallback<NotificationList?> {
        override fun onSuccess(data: NotificationList?) {
            val response = data as NotificationList
            // This is the server's total count, not the size of this page.
            viewModel.totalCount = response.count
            viewModel.isLoading.value = false

            // The page is sorted as strings, newest first; the dates compare lexically. A missing
            // date counts as an empty string and sorts last.
            val result = ArrayList(response.result)
            result.sortByDescending { it.createdDateTime ?: "" }
            // The screen's observer appends each page to notificationList. A first page starts it
            // anew, so the loads of onCreate and onResume do not list page 1 twice.
            if (viewModel.pageNumber == 1) viewModel.notificationList.clear()
            viewModel._notifications.value = result
        }

        override fun onError(error: String?) {
            viewModel.isLoading.value = false
            viewModel.showError(error)
        }

        override fun onComplete() {
            viewModel.requestFinished.value = null
        }
    }
}
