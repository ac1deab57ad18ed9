/*
 * Stores a picked end date as a year-month-day string on the view model of one of two history
 * activities, chosen by mode.
 */
package app.ui.listeners

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import com.peldevex.cc.dashboard.ui.CcHistoryActivity
import com.peldevex.cc.dashboard.ui.CcCyveriaHistoryActivity
import com.peldevex.common.ui.BaseActivity
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class DateSelectionListener constructor(
    private val host: BaseActivity,
    private val mode: Int
): MaterialPickerOnPositiveButtonClickListener<Any?> {
    /**
     * Mode 0 needs a CcHistoryActivity host, and any other mode needs a
     * CcCyveriaHistoryActivity. A mismatched host throws ClassCastException. Both branches set
     * endDate.
     */
    override fun onPositiveButtonClick(selection: Any?) {
        // mode is fixed at construction, so a given listener always writes to the same activity
        // type.
        when (this.mode) {
            0 -> {
                (this.host as CcHistoryActivity).apply {
                    val c: Calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                    // The selection is read as epoch milliseconds in UTC, and a non-Long selection
                    // throws ClassCastException. Calendar months start at 0, so the +1 turns index
                    // 0 into "1"; the parts are not zero-padded.
                    c.time = Date(selection as Long)
                    val year = c.get(Calendar.YEAR).toString()
                    val month = (c.get(Calendar.MONTH) + 1).toString()
                    val day = c.get(Calendar.DAY_OF_MONTH).toString()

                    this.viewModel.endDate.value = "$year-$month-$day"
                }
            }

            else -> {
                (this.host as CcCyveriaHistoryActivity).apply {
                    val c: Calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                    // This is the same conversion as in the mode 0 branch, applied to
                    // CcCyveriaHistoryActivity's view model.
                    c.time = Date(selection as Long)
                    val year = c.get(Calendar.YEAR).toString()
                    val month = (c.get(Calendar.MONTH) + 1).toString()
                    val day = c.get(Calendar.DAY_OF_MONTH).toString()

                    this.viewModel.endDate.value = "$year-$month-$day"
                }
            }
        }
    }
}
