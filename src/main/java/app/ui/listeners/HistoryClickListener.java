/*
 * Handles two buttons of the history screen. Mode 1 opens a date picker for the end date and hands
 * the chosen date to DateSelectionListener, while mode 0 and any other mode finish the activity.
 */
package app.ui.listeners;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.peldevex.cc.dashboard.ui.CcHistoryActivity;

public final class HistoryClickListener implements View.OnClickListener {
  public final int mode;
  public final CcHistoryActivity activity;

  @Override
  public final void onClick(final View view) {
    switch (mode) {
      case 0: {
        final Activity a = this.activity;
        a.finish();
        return;
      }
      case 1: {
        final CcHistoryActivity a = this.activity;

        FragmentManager fragmentManager = a.getSupportFragmentManager();
        // The picker starts from pendingEndDate, so it opens on the end date chosen last.
        MaterialDatePicker picker = a.createDatePicker(a.pendingEndDate);
        picker.show(fragmentManager, "MATERIAL_DATE_PICKER");
        picker.setCancelable(false);
        // Hides the keyboard while the picker covers the screen.
        a.hideKeyboard(a);

        // Added after show, which still works because the positive button is only pressed later;
        // mode 0 of DateSelectionListener handles the result.
        picker.addOnPositiveButtonClickListener(new DateSelectionListener(a, 0));
        return;
      }
      default: {
        final Activity a = this.activity;
        a.finish();
        return;
      }
    }
  }

  public HistoryClickListener(final CcHistoryActivity activity, final int mode) {
    this.mode = mode;
    this.activity = activity;
  }
}
