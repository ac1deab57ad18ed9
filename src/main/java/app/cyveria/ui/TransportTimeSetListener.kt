/*
 * Fills a text field with a date and time once the user picks a time, combining the picked hour
 * and minute with a date held in milliseconds.
 */
package app.cyveria.ui

import android.app.TimePickerDialog
import android.widget.TimePicker
import com.google.android.material.textfield.TextInputEditText
import com.peldevex.common.ui.intercity.cyveria.IntercityTransportModeActivity
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class TransportTimeSetListener(
    private val dateMillis: Long?,
    private val activity: IntercityTransportModeActivity,
    private val targetField: TextInputEditText
) : TimePickerDialog.OnTimeSetListener {
        override fun onTimeSet(view: TimePicker?, hour: Int, minute: Int) {
            // The date is read in UTC, and Calendar months start at 0, which is why 1 is added.
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            calendar.setTime(Date(dateMillis as Long))
            val s = "${calendar.get(Calendar.YEAR)}-${1 + calendar.get(Calendar.MONTH)}-${calendar.get(Calendar.DAY_OF_MONTH)}"
            val dateStr = activity.reformatDate(s)
            var displayTime = ""
            // Hour and minute are zero-padded and seconds are fixed at 00. For example, hour 9 and
            // minute 5 give "<date> 09:05:00".
            displayTime = if(hour < 10) {
                "$dateStr 0$hour"
            } else
                "$dateStr $hour"
            displayTime = if (minute < 10) {
                "$displayTime:0${minute}:00"
            } else
                "$displayTime:${minute}:00"
            targetField.setText(displayTime)
        }
    }
