package app.fcm

import android.util.Log
import app.commonapi.CommonAPIManager
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.peldevex.cc.dashboard.ui.CcHomeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import service.ApiCallback

/**
 * Home's FCM token listener: once the token task succeeds, the token is sent to the server for the
 * warehouse, with the app type ("CC"). A failed task sends nothing.
 */
class FcmCompleteListener(
    private val activity: CcHomeActivity,
    private val warehouseCode: String,
    private val type: String
) : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        if (!task.isSuccessful) {
            Log.e("FCM", "Fetching FCM registration token failed", task.exception)
            return
        }
        val token = task.result ?: return
        CoroutineScope(Dispatchers.IO).launch {
            CommonAPIManager.instance.sendFcmTokenToServer(token, type, warehouseCode, object : ApiCallback<String> {
                override fun onSuccess(data: String) {
                    Log.d("FCM", "FCM token sent")
                }

                override fun onError(message: String?) {
                    Log.e("FCM", "FCM token not sent: $message")
                }
            })
        }
    }
}
