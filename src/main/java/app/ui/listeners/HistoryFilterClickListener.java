/*
 * Handles the date filter controls of the cyveria history screen. Key 0 closes the screen, key 1
 * opens the from-date picker on pendingFromDate, and any other key applies the chosen range.
 * Applying reads fromDate and toDate as yyyy-MM-dd strings and accepts the range only when the
 * start is not after the end. It then dismisses the sheet, resets the view model's list and
 * paging, and reloads for the logged-in warehouse. Invalid input only shows a message and leaves
 * the sheet open, and any Throwable from onClick leaves through rethrow unchanged.
 */
package app.ui.listeners;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.peldevex.cc.dashboard.ui.CcCyveriaHistoryActivity;
import com.peldevex.common.repo.api.response.cc.CcLoginResponse;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.core.VisitSession;
import app.viewbinding.DetailBinding;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryFilterClickListener implements View.OnClickListener {

    /**
     * Fixed at construction; 0 and 1 have their own branches and every other value applies the
     * range.
     */
    public final int action;
    public final CcCyveriaHistoryActivity activity;

    public HistoryFilterClickListener(CcCyveriaHistoryActivity activity, int key) {
        this.activity = activity;
        this.action = key;
    }

    @Override
    public void onClick(View v) {
        try {
            switch (action) {

                // 🔙 CLOSE SCREEN
                case 0: {
                    CcCyveriaHistoryActivity historyActivity = activity;
                    Intrinsics.checkNotNullParameter(historyActivity, "this$0");
                    historyActivity.finish();
                }
                break;

                // 📅 FROM DATE PICKER
                case 1: {
                    CcCyveriaHistoryActivity historyActivity = activity;
                    Intrinsics.checkNotNullParameter(historyActivity, "this$0");

                    FragmentManager fm = historyActivity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fm, "supportFragmentManager");

                    MaterialDatePicker datePicker = historyActivity.createDatePicker(historyActivity.pendingFromDate);
                    datePicker.show(fm, "MATERIAL_DATE_PICKER");
                    datePicker.setCancelable(false);

                    historyActivity.hideKeyboard(historyActivity);
                    datePicker.addOnPositiveButtonClickListener(new DateSelectionListener(historyActivity, 1));
                }
                break;

                // ✅ APPLY DATE RANGE
                default: {
                    CcCyveriaHistoryActivity historyActivity = activity;
                    Intrinsics.checkNotNullParameter(historyActivity, "this$0");

                    // Null and empty strings both count as unset.
                    boolean empty1 =
                            historyActivity.fromDate == null || historyActivity.fromDate.length() == 0;

                    boolean empty2 =
                            historyActivity.toDate == null || historyActivity.toDate.length() == 0;

                    boolean validRange = false;

                    if (!empty1 && !empty2) {
                        String startdate = historyActivity.fromDate;
                        String endDate = historyActivity.toDate;

                        SimpleDateFormat sdf =
                                new SimpleDateFormat("yyyy-MM-dd");

                        // parse reads from the start of the string and throws ParseException when
                        // no date can be read there; the catch below passes it on unchanged.
                        Date date1 = sdf.parse(startdate);
                        Intrinsics.checkNotNullExpressionValue(date1, "sdf.parse(startdate)");

                        Date date2 = sdf.parse(endDate);
                        Intrinsics.checkNotNullExpressionValue(date2, "sdf.parse(endDate)");

                        // compareTo <= 0 allows equal dates, so choosing the same day for both
                        // ends is a valid one-day range.
                        validRange = date1.compareTo(date2) <= 0;
                    }

                    if (!empty1 && !empty2 && validRange) {

                        BottomSheetDialogFragment sheet = historyActivity.sheet;
                        if (sheet == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sheet");
                            throw null;
                        }

                        sheet.dismiss();

                        CcLoginResponse loginResponse = VisitSession.instance.loginResponse;

                        // With no login response the sheet is already dismissed, but nothing is
                        // reloaded and the heading stays as it was.
                        if (loginResponse != null) {

                            // The list, offset and page go back to their first-page values before
                            // the load, so the new range starts from the beginning.
                            historyActivity.getViewModel().historyItems.clear();
                            historyActivity.getViewModel().offset = 0;
                            historyActivity.getViewModel().pageNumber = 1;

                            historyActivity.getViewModel().loadCyveRiaData(
                                    loginResponse.getWarehouse_code(),
                                    historyActivity.fromDate,
                                    historyActivity.toDate
                            );

                            // The heading uses the text shown in the sheet's textThree and textTwo
                            // views, not the raw fromDate and toDate strings.
                            StringBuilder title = new StringBuilder("History from ");

                            DetailBinding bottomSheet = historyActivity.bottomSheet;
                            if (bottomSheet == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bottomSheet");
                                throw null;
                            }
                            title.append(bottomSheet.textThree.getText())
                                    .append(" to ");

                            bottomSheet = historyActivity.bottomSheet;
                            if (bottomSheet == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bottomSheet");
                                throw null;
                            }
                            title.append(bottomSheet.textTwo.getText());

                            historyActivity.getBinding().tvDate.setText(title.toString());
                        }

                    } else {

                        String message;

                        // A missing start is reported before a missing end, and the order message
                        // appears only when both are set.
                        if (!empty1) {
                            message = !empty2
                                    ? "End date should not be greater than Start date."
                                    : "End date can't be empty";
                        } else {
                            message = "Start date can't be empty";
                        }

                        historyActivity.showMessageOnUiThread(message);
                    }
                }
                break;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as date parse errors) unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
