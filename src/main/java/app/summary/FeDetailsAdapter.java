/*
 * Feeds a RecyclerView with FE payment rows held in items, which the owning screen replaces
 * wholesale. onCreateViewHolder inflates one card, checks that each expected child exists, and
 * wraps the ones it uses in a FeDetailsBinding inside a FeDetailsViewHolder. onBindViewHolder
 * fills that binding from the FeDetails at the position. It reformats the time and amount, and
 * picks the label, colours and accountant visibility from the payment status.
 */
package app.summary;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.peldevex.cc.R;
import com.peldevex.common.models.PaymentStatus;
import com.peldevex.common.models.TextType;
import com.peldevex.common.modules.summary.FeDetails;

import app.ui.binding.FeDetailsBinding;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import androidx.viewbinding.ViewBindings;

public final class FeDetailsAdapter extends RecyclerView.Adapter {
  /**
   * Public so an observer can clear and refill it; the list raises no events itself, so
   * notifyDataSetChanged must follow any change.
   */
  public final ArrayList<FeDetails> items = new ArrayList();

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Inflated with a null parent and attachToRoot false, so the RecyclerView attaches the root
    // itself and no parent layout params are generated here.
    View view =
        LayoutInflater.from(parent.getContext())
            .inflate(R.layout.custom_fe_details_layout, null, false);
    // Every required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // break missingView jumps past the return to the throw below; because id is assigned before
    // each lookup, it still holds the failing id there.
    missingView:
    {
      id = R.id.accountant_id;
      AppCompatTextView accountantId = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
      if (accountantId == null) {
        break missingView;
      }
      id = R.id.accountant_txt;
      AppCompatTextView accountantTxt = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
      if (accountantTxt == null) {
        break missingView;
      }
      id = R.id.cc_code_id;
      AppCompatTextView ccCode = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
      if (ccCode == null) {
        break missingView;
      }
      id = R.id.cc_code_txt;
      // Some children, like this one, are only checked for presence and not kept in the binding,
      // yet the layout must still contain them or creation throws.
      if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) == null) {
        break missingView;
      }
      id = R.id.completed;
      AppCompatTextView completed = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
      if (completed == null) {
        break missingView;
      }
      id = R.id.delete_barrier;
      if ((Barrier) ViewBindings.findChildViewById(view, id) == null) {
        break missingView;
      }
      id = R.id.diagnostics_center_name;
      AppCompatTextView feName = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
      if (feName == null) {
        break missingView;
      }
      id = R.id.feid;
      AppCompatTextView feId = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
      if (feId == null) {
        break missingView;
      }
      id = R.id.gl_erp_time;
      if ((Group) ViewBindings.findChildViewById(view, id) == null) {
        break missingView;
      }
      id = R.id.guideline_end;
      if ((Guideline) ViewBindings.findChildViewById(view, id) == null) {
        break missingView;
      }
      id = R.id.guideline_start;
      if ((Guideline) ViewBindings.findChildViewById(view, id) == null) {
        break missingView;
      }
      id = R.id.invoice_id;
      AppCompatTextView invoiceId = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
      if (invoiceId == null) {
        break missingView;
      }
      id = R.id.invoice_txt;
      if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) == null) {
        break missingView;
      }
      id = R.id.received;
      AppCompatTextView received = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
      if (received == null) {
        break missingView;
      }
      id = R.id.status;
      AppCompatTextView status = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
      if (status == null) {
        break missingView;
      }
      id = R.id.tv_completed;
      AppCompatTextView tvCompleted = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
      if (tvCompleted == null) {
        break missingView;
      }
      id = R.id.tv_erp_time_label;
      if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) == null) {
        break missingView;
      }
      id = R.id.tv_erp_time_value;
      if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) == null) {
        break missingView;
      }
      id = R.id.tv_fe_name_label;
      if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) == null) {
        break missingView;
      }
      id = R.id.tv_fe_name_value;
      if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) == null) {
        break missingView;
      }
      id = R.id.tv_feid;
      if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) == null) {
        break missingView;
      }
      id = R.id.tv_received;
      AppCompatTextView tvReceived = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
      if (tvReceived == null) {
        break missingView;
      }
      id = R.id.tv_ref_no_label;
      if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) == null) {
        break missingView;
      }
      id = R.id.tv_ref_no_value;
      if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) == null) {
        break missingView;
      }
      id = R.id.updated_amount;
      AppCompatTextView updatedAmount = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
      if (updatedAmount == null) {
        break missingView;
      }
      id = R.id.updated_time;
      AppCompatTextView updatedTime = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
      if (updatedTime == null) {
        break missingView;
      }
      id = R.id.view;
      if (ViewBindings.findChildViewById(view, id) == null) {
        break missingView;
      }
      // The root is cast to MaterialCardView, so the layout's top element must be a card; the
      // binding keeps only the children the bind step writes to.
      FeDetailsBinding binding =
          new FeDetailsBinding(
              (MaterialCardView) view,
              accountantId,
              accountantTxt,
              ccCode,
              completed,
              feName,
              feId,
              invoiceId,
              received,
              status,
              tvCompleted,
              tvReceived,
              updatedAmount,
              updatedTime);
      return new FeDetailsAdapter.FeDetailsViewHolder(binding);
    }
    // getResourceName yields the full package:type/entry name, so a missing first child reports a
    // name ending in id/accountant_id.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    FeDetailsAdapter.FeDetailsViewHolder viewHolder = (FeDetailsAdapter.FeDetailsViewHolder) holder;
    FeDetails model = (FeDetails) this.items.get(position);
    FeDetailsBinding binding = viewHolder.binding;
    String feId = model.getFeId();
    // A null or empty FE id hides the field (8 is View.GONE); the else branch sets 0
    // (View.VISIBLE) again because holders are reused across rows.
    if (feId == null || feId.length() == 0) {
      binding.feId.setVisibility(8);
    } else {
      binding.feId.setVisibility(0);
      binding.feId.setText(model.getFeId());
    }

    binding.feName.setText(model.getFeName());
    binding.invoiceId.setText(model.getInvoiceId());
    binding.accountantId.setText(model.getAccountantId());
    binding.ccCode.setText(model.getCcCode());
    binding.updatedTime.setText(String.valueOf(model.getFeTime()));
    // Hidden on every bind and never shown later in this method, so a recycled holder cannot carry
    // them over.
    viewHolder.binding.tvCompleted.setVisibility(8);
    viewHolder.binding.tvReceived.setVisibility(8);
    viewHolder.binding.received.setVisibility(8);
    viewHolder.binding.completed.setVisibility(8);
    // Input is parsed with English day and month names whatever the device locale; both output
    // formats use the default locale.
    DateFormat inputFormat =
        new SimpleDateFormat("EEE MMM dd HH:mm:ss 'GMT'Z yyyy", Locale.ENGLISH);
    DateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm");
    DateFormat timeOnlyFormat = new SimpleDateFormat("HH:mm");

    try {
      // A null fe time becomes the text "null" here, which fails to parse and shows "Invalid
      // Date".
      Date date = inputFormat.parse(String.valueOf(model.getFeTime()));
      if (date != null) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        Calendar today = Calendar.getInstance();
        Calendar yesterday = Calendar.getInstance();
        // 5 is Calendar.DATE, so yesterday is one day before now in the default time zone, rolling
        // over month and year ends.
        yesterday.add(5, -1);
        // Example: a stamp at 14:05 on the current day shows "Today 14:05", one from the day
        // before shows "Yesterday 14:05", and older or future ones use day-month-year plus time.
        String formattedTime =
            viewHolder.isSameDay(calendar, today)
                ? "Today " + timeOnlyFormat.format(date)
                : (viewHolder.isSameDay(calendar, yesterday)
                    ? "Yesterday " + timeOnlyFormat.format(date)
                    : outputFormat.format(date));
        binding.updatedTime.setText(formattedTime);
      } else {
        binding.updatedTime.setText("Invalid Date");
      }
    } catch (ParseException e) {
      binding.updatedTime.setText("Invalid Date");
    }

    TextView amountView = binding.updatedAmount;
    java.lang.StringBuilder amountText = new java.lang.StringBuilder().append('₹');
    // getFeAmount must be a plain base-10 int string; a null, decimal or out-of-range value makes
    // parseInt throw NumberFormatException and the bind fails.
    int amount = Integer.parseInt(model.getFeAmount());
    // DecimalFormat uses the last grouping interval, three digits, so 1234567 formats as 1,234,567
    // (default-locale separator) and the row shows ₹1,234,567.
    DecimalFormat amountFormat = new DecimalFormat("##,##,##,##,##,##,##0");
    String formattedAmount = amountFormat.format(Integer.valueOf(amount));
    if (formattedAmount == null) {
      formattedAmount = String.valueOf(amount);
    }

    amountView.setText(amountText.append(formattedAmount).toString());
    // A null status skips the switch, as does any status other than the two handled, and falls
    // through to the default styling after it.
    PaymentStatus paymentStatus = model.getPaymentStatus();
    if (paymentStatus != null) {
      switch (paymentStatus) {
        // Pending rows hide the accountant, use the error background and amount colour, and show
        // the cash-collected label; return skips the default styling.
        case PENDING:
          {
            AppCompatTextView statusView = viewHolder.binding.status;
            binding.accountantId.setVisibility(8);
            binding.accountantTxt.setVisibility(8);
            statusView.setBackgroundColor(
                viewHolder.binding.root.getResources().getColor(R.color.error_main_100));
            statusView.setText(TextType.CASH_COLLECTED.getValue());
            binding.updatedAmount.setTextColor(
                statusView.getResources().getColor(R.color.error_800));
            return;
          }
        // Posted rows hide the accountant and pair the main background with a success amount
        // colour.
        case POSTED_IN_THE_AX:
          {
            AppCompatTextView statusView = viewHolder.binding.status;
            binding.accountantId.setVisibility(8);
            binding.accountantTxt.setVisibility(8);
            statusView.setText(TextType.POSTED_IN_THE_AX.getValue());
            statusView.setBackgroundColor(
                viewHolder.binding.root.getResources().getColor(R.color.main_100));
            binding.updatedAmount.setTextColor(
                statusView.getResources().getColor(R.color.success_800));
            return;
          }
      }
    }

    // Default styling for null or other statuses makes the accountant fields visible again,
    // undoing a hidden state a recycled holder may carry.
    AppCompatTextView statusView = viewHolder.binding.status;
    statusView.setText(TextType.CASH_COLLECTED.getValue());
    binding.accountantId.setVisibility(0);
    binding.accountantTxt.setVisibility(0);
    binding.accountantTxt.setText(model.getAccountantId());
    statusView.setBackgroundColor(
        viewHolder.binding.root.getResources().getColor(R.color.success_100));
    binding.updatedAmount.setTextColor(statusView.getResources().getColor(R.color.success_800));
  }

  @Override
  public final int getItemCount() {
    return this.items.size();
  }

  public static final class FeDetailsViewHolder extends RecyclerView.ViewHolder {
    public final FeDetailsBinding binding;

    public FeDetailsViewHolder(FeDetailsBinding binding) {
      super(binding.root);
      this.binding = binding;
    }

    /**
     * Compares Calendar fields 1 (YEAR) and 6 (DAY_OF_YEAR); both must match, so the same day of
     * year in different years is not the same day.
     */
    public final boolean isSameDay(Calendar cal1, Calendar cal2) {
      return cal1.get(1) == cal2.get(1) && cal1.get(6) == cal2.get(6);
    }
  }
}
