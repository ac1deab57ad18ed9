/*
 * Handles the history filter sheet. Mode 0 opens a date picker for the start date. Any other mode
 * checks that both date strings are present and that the start is not after the end, read as
 * yyyy-MM-dd. If they pass and a login session exists, it resets paging, reloads history for that
 * range and retitles the screen; otherwise it shows a message. Any exception, including a
 * ParseException from a malformed date, is rethrown unchanged through rethrow.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.peldevex.cc.dashboard.ui.CcHistoryActivity;
import com.peldevex.common.repo.api.response.cc.CcLoginResponse;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.core.VisitSession;
import app.viewbinding.DetailBinding;

public final class HistorySubmitClickListener implements View.OnClickListener {
   public final int mode;
   public final CcHistoryActivity activity;

   @Override
   public final void onClick(final View v) {
      try {
         switch (this.mode) {
            case 0: {
               CcHistoryActivity activity = this.activity;
               FragmentManager fragmentManager = activity.getSupportFragmentManager();
               // The picker starts from pendingStartDate, and HistoryDateListener receives the
               // confirmed date.
               MaterialDatePicker picker = activity.createDatePicker(activity.pendingStartDate);
               picker.show(fragmentManager, "MATERIAL_DATE_PICKER");
               picker.setCancelable(false);
               activity.hideKeyboard(activity);
               picker.addOnPositiveButtonClickListener(new HistoryDateListener(activity));
               return;
            }
            default: {
               CcHistoryActivity activity = this.activity;
               String startdate = activity.startDate;
               // Both strings must be non-null and non-empty before parsing; failing either check
               // skips to the message below.
               if (startdate != null && startdate.length() != 0) {
                  String enddate = activity.endDate;
                  if (enddate != null && enddate.length() != 0) {
                     // SimpleDateFormat is lenient by default, so out-of-range fields roll over
                     // instead of failing, while text it cannot read at all throws ParseException.
                     DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                     Date startDate1 = sdf.parse(activity.startDate);
                     Date endDate1 = sdf.parse(activity.endDate);
                     // The same day gives 0 and passes; a start one day after the end gives a
                     // positive value and falls through to the message.
                     if (startDate1.compareTo(endDate1) <= 0) {
                        // The sheet closes as soon as the dates pass, even when no session exists
                        // and nothing is loaded.
                        activity.sheet.dismiss();
                        CcLoginResponse user = VisitSession.instance.loginResponse;
                        if (user != null) {
                           // Clearing the list and setting offset 0 and page 1 before loadData
                           // makes the new range start from its first page, without results from
                           // the earlier range.
                           activity.getViewModel().historyList.clear();
                           activity.getViewModel().offset = 0;
                           activity.getViewModel().pageNumber = 1;
                           activity.getViewModel().loadData(user.getWarehouse_code(), activity.startDate, activity.endDate);
                           TextView title = activity.getBinding().tvDate;
                           // The title uses the sheet's textThree and textTwo labels, not the
                           // startDate and endDate strings.
                           StringBuilder text = (new StringBuilder()).append("History from ");
                           DetailBinding sheetBinding = activity.bottomSheet;
                           text = text.append((Object) sheetBinding.textThree.getText()).append(" to ");
                           sheetBinding = activity.bottomSheet;
                           title.setText(text.append((Object) sheetBinding.textTwo.getText()).toString());
                        }
                        return;
                     }
                  }
               }

               // Reached when a date is missing or the start is after the end; an empty start is
               // reported first, then an empty end, then the order.
               String message;
               String start = activity.startDate;
               if (start == null || start.length() == 0) {
                  message = "Start date can't be empty";
               } else {
                  String end = activity.endDate;
                  message = (end == null || end.length() == 0) ? "End date can't be empty"
                          : "End date should not be greater than Start date.";
               }
               activity.showMessageOnUiThread(message);
               return;
            }
         }
      } catch (Throwable thrown) {
         // Unchecked exceptions and errors pass out unchanged too, so none is wrapped.
         throw rethrow(thrown);
      }
   }

   // Rethrows checked exceptions (such as ParseException) unchanged without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
      throw (T) x;
   }

   public HistorySubmitClickListener(final CcHistoryActivity activity, final int mode) {
      this.mode = mode;
      this.activity = activity;
   }
}
