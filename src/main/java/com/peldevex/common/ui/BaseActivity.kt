/*
 * Abstract base for the app's activities that keeps the shared VisitSession object in step with
 * encrypted storage: onCreate reads it back under the "SAVE" key before calling super, and onPause
 * writes it again under the same key. For a logged-in session, onCreate also registers a
 * non-exported force-logout receiver, which onDestroy unregisters. The receivers react to the
 * "com.peldevex.FORCE_LOGOUT" action by showing one reusable alert whose OK button clears stored
 * prefs, resets session flags and starts a login screen in a cleared task. Subclasses also get a
 * reusable loader dialog, date reformatting, keyboard hiding, image preview launching and
 * UI-thread message helpers.
 */
package com.peldevex.common.ui

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings as ViewBindingFinder
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.peldevex.cc.R
import app.service.BaseBindingActivity
import app.service.TaskRunnable
import app.callbacks.DispatchRunnable
import app.core.EncryptedPrefs
import app.core.SessionFlags
import app.core.VisitSession
import app.dialogs.DialogUtils
import app.handover.HandoverViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class BaseActivity : BaseBindingActivity() {
    /**
     * Bound to the main looper so posted work runs on the UI thread; onDestroy removes every
     * pending callback and message.
     */
    val handler = Handler(Looper.getMainLooper())

    var defaultCode = 44
    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Built lazily by the first showLoader call and then kept for this activity's lifetime;
     * dismissLoader hides it without discarding it.
     */
    private lateinit var loaderDialog: AlertDialog

    // Reorders a year-month-day date into day-month-year, zero-padding day and month
    fun reformatDate(date: String): String {
        val list = ArrayList(date.split("-"))
        if (list[2].toInt() < 10)
                // A day below 10 that already contains a "0" (such as "05") is kept as written,
                // which avoids double padding.
                list[2] = if (list[2].contains("0")) {
                list[2]
            } else {
                "0" + list[2]
            }
        // The month is padded from its parsed Int, so "3" and "03" both become "03".
        if (list[1].toInt() < 10) list[1] = "0" + list[1].toInt()
        return list[2] + "-" + list[1] + "-" + list[0]
    }

    fun showLoader(message: String="Please wait...") {
        if (!isFinishing) {
            // The layout is inflated and the message is set only when the dialog is first created,
            // so later calls with a different message reuse the original text.
            if (!::loaderDialog.isInitialized) {
                val view = layoutInflater.inflate(R.layout.layout_progress, null, false)
                val labelPleaseWait = ViewBindingFinder.findChildViewById<AppCompatTextView>(view, R.id.label_please_wait)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.label_please_wait))
                // The result is discarded; the lookup only makes inflation fail early if the
                // layout has no progress bar.
                ViewBindingFinder.findChildViewById<CircularProgressIndicator>(view, R.id.progress_bar)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.progress_bar))
                val root = view as ConstraintLayout
                labelPleaseWait.text = message
                loaderDialog = DialogUtils.createCustomDialog(
                    this, customView = arrayOf<View?>(root),
                    cancelable = true
                )
                loaderDialog.setCanceledOnTouchOutside(true)
            }
            loaderDialog.show()
        }
    }

    /**
     * Activity-scoped through viewModels(), so it is created on first access and survives
     * configuration changes of this activity.
     */
    protected val handoverViewModel: HandoverViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            // Runs before super.onCreate so the restored session is in place for subclass setup.
            // If reading it throws, the exception is swallowed and VisitSession.instance keeps
            // whatever value it already had.
            VisitSession.instance = EncryptedPrefs
                .getInstance()
                .getEncrypted(
                    "SAVE",
                    VisitSession::class.java
                )
                ?: VisitSession()
        } catch (_: Exception) {}
        super.onCreate(savedInstanceState)
        try {
            // The force-logout receiver is registered only for a logged-in session; onDestroy
            // unregisters it only if it was registered here.
            if (VisitSession.instance!!.isLoggedIn()) {
                val i = IntentFilter("com.peldevex.FORCE_LOGOUT")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    registerReceiver(
                        forceLogoutReceiver, i,
                        Context.RECEIVER_NOT_EXPORTED
                    )
                } else {
                    ContextCompat.registerReceiver(
                        this, forceLogoutReceiver, i,
                        ContextCompat.RECEIVER_NOT_EXPORTED
                    )
                }
                forceLogoutRegistered = true
            }
            EncryptedPrefs.getInstance().putInt2(
                "FORCE_LOGOUT_COUNT",
                0
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private val feLogoutReceiver = FeLogoutReceiver()
    /**
     * One instance per activity, so the dialog it caches lives and dies with this activity's
     * registration.
     */
    private val forceLogoutReceiver = ForceLogoutCcBroadcastReciver()
    private var forceLogoutRegistered = false
    private val accountantLogoutReceiver = AccountantLogoutReceiver()
    class ForceLogoutCcBroadcastReciver : BroadcastReceiver() {
        private var alertDialog: AlertDialog? = null

        override fun onReceive(context: Context?, intent: Intent?) {
            try {
                if (intent?.action != "com.peldevex.FORCE_LOGOUT") {
                    return
                }
                // An existing dialog is re-shown if hidden and the broadcast ends there, so
                // repeated force-logout broadcasts never stack several dialogs.
                alertDialog?.apply {
                    if (!isShowing) {
                        alertDialog?.show()
                    }
                    return
                }
                if (VisitSession.instance!!.isEtrfActive && context != null
                ) {
                    alertDialog = DialogUtils.createCustomDialog(
                        context, "Alert",
                        "Sorry! Your session has expired or another user with the same credentials has logged in.",
                        emptyArray(),
                        positiveText = "OK", onPositiveClicked = {
                            CoroutineScope(Dispatchers.IO).launch {
                                // The clear runs on an IO coroutine that is not awaited, so the
                                // login screen can start before the prefs are actually cleared.
                                EncryptedPrefs.getInstance().clear2()
                            }
                            VisitSession.instance = VisitSession()
                            val intent = Intent("com.peldevex.cc.dashboard.ui.CcLoginActivity")
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            context.startActivity(intent)
                            VisitSession.instance!!.isEtrfActive=false
                            SessionFlags.state = 0

                            alertDialog?.dismiss()
                            alertDialog = null
                        }
                    )
                    // Showing can throw BadTokenException when the context's window is no longer
                    // valid; that is logged and the dialog stays cached for the next broadcast.
                    try {
                        alertDialog?.show()
                    } catch (bte: WindowManager.BadTokenException) {
                        Log.e("ForceLogoutReceiver", "Error showing dialog: ${bte.message}")
                    }
                }
            } catch (e: Exception) {
                Log.e("ForceLogoutReceiver", "Error in onReceive: ${e.message}")
            }
        }
    }

    class FeLogoutReceiver : BroadcastReceiver() {
        private var alertDialog: AlertDialog? = null

        override fun onReceive(context: Context?, intent: Intent?) {
            try {
                // Unlike the other receivers, this one needs a live Activity context, because a
                // dialog cannot be shown on a finishing or destroyed activity's window.
                if (intent?.action != "com.peldevex.FORCE_LOGOUT" || context == null || context !is Activity || context.isFinishing || context.isDestroyed) {
                    return
                }

                alertDialog?.apply {
                    if (!isShowing) {
                        alertDialog?.show()
                    }
                    return
                }

                // A dialog is built only when SessionFlags.state is 1 as well as the session being
                // active. On OK this receiver does not replace VisitSession.instance; it only
                // clears the flag on the current one.
                if (VisitSession.instance!!.isEtrfActive && SessionFlags.state==1
                ) {
                    alertDialog = DialogUtils.createCustomDialog(
                        context, "Alert",
                        "Sorry! Your session has expired or another user with the same credentials has logged in.",
                        emptyArray(),
                        positiveText = "OK", onPositiveClicked = {
                            CoroutineScope(Dispatchers.IO).launch {
                                EncryptedPrefs.getInstance().clear2()
                            }
                            val intent =
                                Intent("com.peldevex.fe.ui.home.dashbord.FeLoginActivity")
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            (context as Activity).startActivity(intent)

                            VisitSession.instance!!.isEtrfActive = false
                            SessionFlags.state = 0

                            alertDialog?.dismiss()
                            alertDialog = null
                        }
                    )
                    alertDialog?.show()
                }
            } catch (e: Exception) {
                Log.e("ForceLogoutReceiver", "Error in onReceive: ${e.message}")
            }
        }
    }

    class AccountantLogoutReceiver : BroadcastReceiver() {
        private var alertDialog: AlertDialog? = null

        override fun onReceive(context: Context?, intent: Intent?) {
            try {
                // Only the action and a non-null context are checked; every exception thrown
                // below, including one from a null session, is swallowed silently.
                if (intent?.action != "com.peldevex.FORCE_LOGOUT" || context == null) {
                    return
                }

                alertDialog?.apply {
                    if (!isShowing) {
                        alertDialog?.show()
                    }
                    return
                }

                if (VisitSession.instance!!.isEtrfActive
                ) {
                    alertDialog = DialogUtils.createCustomDialog(
                        context, "Alert",
                        "Sorry! Your session has expired or another user with the same credentials has logged in.",
                        emptyArray(),
                        positiveText = "OK", onPositiveClicked = {
                            CoroutineScope(Dispatchers.IO).launch {
                                EncryptedPrefs.getInstance().clear2()
                            }
                            val intent =
                                Intent("com.peldevex.accountant.activities.AccountantLoginActivity")
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            context.startActivity(intent)

                            VisitSession.instance!!.isEtrfActive = false
                            SessionFlags.state = 0

                            alertDialog?.dismiss()
                            alertDialog = null
                        }
                    )
                    alertDialog?.show()
                }
            } catch (_:Exception) {
            }
        }
    }

    override fun onDestroy() {
        // Called first, while the window and its focused view still exist.
        hideKeyboard()
        EncryptedPrefs.getInstance().putInt2(
            "FORCE_LOGOUT_COUNT",
            0
        )
        EncryptedPrefs.getInstance().putInt2("operationSuccessful", 0)
        EncryptedPrefs.getInstance().putInt2("isSessionApiloaded", 0)

        // A null token removes every callback and message on the handler, so delayed work posted
        // by subclasses never runs against a destroyed activity.
        handler.removeCallbacksAndMessages(null)
        // The receiver is unregistered whenever onCreate registered it, regardless of the
        // current login state.
        if (forceLogoutRegistered) {
            // The flag is cleared before unregistering, so a second pass skips the call even if
            // the unregister throws.
            forceLogoutRegistered = false
            try {
                unregisterReceiver(forceLogoutReceiver)
            } catch (_: IllegalArgumentException) {
                // Receiver was already unregistered
            }
        }
        super.onDestroy()
    }

    override fun onPause() {
        Log.e("BaseActivity onPause",VisitSession.instance.toString())
        // Saving on every pause means the next activity's onCreate reads the latest session from
        // the same "SAVE" key.
        EncryptedPrefs.getInstance().putEncrypted("SAVE",VisitSession.instance)
        super.onPause()
    }


    fun Activity.hideKeyboard() {
        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // With no focused view, a new View created for this context supplies the token instead.
        inputMethodManager.hideSoftInputFromWindow((currentFocus ?: View(this)).windowToken, 0)
    }


    fun dismissLoader() {
        // The isInitialized check is needed because touching an uninitialized lateinit property
        // throws. IllegalArgumentException from dismiss is ignored, and the dialog is kept for
        // reuse.
        if (::loaderDialog.isInitialized && loaderDialog.isShowing) {
            try {
            loaderDialog.dismiss()
            } catch (_: IllegalArgumentException) {
            }
        }
    }

    fun openImagePreview(source: String) {
        // Empty and whitespace-only sources both return without starting anything; any other
        // string is passed on unchanged as "PREVIEW_IMAGE_URL".
        if (source.isEmpty()) {
            return
        }
        if (source.isBlank()) {
            return
        }
        val intent = Intent(this, ImagePreviewActivity::class.java)
        intent.putExtra("PREVIEW_IMAGE_URL", source)
        startActivity(intent)
    }

    fun showMessageOnUiThread(message: String) {
        // The runnable receives this activity together with the message and runs on this
        // activity's UI thread.
        runOnUiThread(DispatchRunnable(this, message, 20))
    }
    fun showMessageIfActive(activity: Context, message: String) {
        // The Context must really be an Activity or the cast throws ClassCastException. The
        // runnable runs on that activity's UI thread but is given this BaseActivity, not the
        // passed activity.
        if (!(activity as Activity).isFinishing) {
            activity.runOnUiThread(TaskRunnable(this, message, 15))
        }
    }


}
