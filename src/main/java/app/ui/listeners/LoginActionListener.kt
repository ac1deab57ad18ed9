/*
 * Handles a login screen click chosen by mode. Mode 0 focuses etOtpPass, forces the soft keyboard
 * open and calls requestOtp with the text of etMobileUsername; any other mode calls
 * showMobileOtpLogin on the activity.
 */
package app.ui.listeners

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.peldevex.cc.dashboard.ui.CcLoginActivity

class LoginActionListener constructor(
    private val activity: CcLoginActivity,
    private val mode: Int
): View.OnClickListener {
    override fun onClick(view: View) {

        when (mode) {
            0 -> {
                activity.binding.apply {
                    // Focus moves to etOtpPass before the keyboard is toggled, so the keyboard
                    // opens for that field.
                    etOtpPass.requestFocus()
                    inpLayoutOtpPass.performClick()
                    etOtpPass.performClick()
                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
                    activity.viewModel.requestOtp(etMobileUsername.text.toString())
                }
            }

            else -> {
                activity.showMobileOtpLogin()
            }
        }
    }
}
