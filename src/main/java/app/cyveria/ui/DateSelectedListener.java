/*
 * Chains a date pick into a time pick for a transport form field. When the date picker confirms,
 * it opens a 12-hour TimePickerDialog preset to the stored hour and minute. It hands the picked
 * date, the activity and the target field to TransportTimeSetListener, which receives the chosen
 * time.
 */
package app.cyveria.ui;

import android.app.TimePickerDialog;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.google.android.material.textfield.TextInputEditText;
import com.peldevex.cc.R;
import com.peldevex.common.ui.intercity.cyveria.IntercityTransportModeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DateSelectedListener implements MaterialPickerOnPositiveButtonClickListener {

    public final IntercityTransportModeActivity activity;

    /**
     * These set the time dialog's starting time; TimePickerDialog takes the hour as hour of day, 0
     * to 23.
     */
    public final int hour;
    public final int minute;

    public final TextInputEditText editText;

    public DateSelectedListener(IntercityTransportModeActivity intercityTransportModeActivity, int hour, int minute, TextInputEditText textInputEditText) {
        this.activity = intercityTransportModeActivity;
        this.hour = hour;
        this.minute = minute;
        this.editText = textInputEditText;
    }

    // After a date is picked, asks for the time of day.
    @Override
    public final void onPositiveButtonClick(Object obj) {
        IntercityTransportModeActivity intercityTransportModeActivity = this.activity;
        int hour = this.hour;
        int minute = this.minute;
        TextInputEditText textInputEditText = this.editText;
        // The selection is cast to Long, so this listener fits only a picker whose selection type
        // is Long. The value is passed on unchanged.
        Long selectedDate = (Long) obj;
        Intrinsics.checkNotNullParameter(intercityTransportModeActivity, "this$0");
        Intrinsics.checkNotNullParameter(textInputEditText, "$this_showDatePicker");
        new TimePickerDialog(intercityTransportModeActivity, R.style.DialogTheme, new TransportTimeSetListener(selectedDate, intercityTransportModeActivity, textInputEditText), hour, minute, false).show();
    }
}
