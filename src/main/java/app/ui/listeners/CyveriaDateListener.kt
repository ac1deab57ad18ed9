/*
 * Converts a picked date into a year-month-day string and stores it as startDate on
 * CcCyveriaHistoryActivity's view model.
 */
package app.ui.listeners

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import com.peldevex.cc.dashboard.ui.CcCyveriaHistoryActivity
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class CyveriaDateListener(
    private val activity: CcCyveriaHistoryActivity
): MaterialPickerOnPositiveButtonClickListener<Any?> {
    override fun onPositiveButtonClick(selection: Any?) {
        val c: Calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        // The selection must be a Long of epoch milliseconds read in UTC. The month gets +1
        // because Calendar counts from 0, and no part is zero-padded.
        c.time = Date(selection as Long)
        val year = c.get(Calendar.YEAR).toString()
        val month = (c.get(Calendar.MONTH) + 1).toString()
        val day = c.get(Calendar.DAY_OF_MONTH).toString()

        activity.viewModel.startDate.value = "$year-$month-$day"
    }
}
