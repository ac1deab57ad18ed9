/*
 * LiveData observer whose behaviour is fixed by type at construction, so one class serves two
 * streams of SummaryActivity. Type 0 copies each list into the activity's FeDetailsAdapter. Any
 * other type treats the value as a Bag, hides the loader and, for a non-null bag, opens
 * BagDetailsActivity with edit mode off.
 */
package app.summary;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.peldevex.common.modules.bags.models.Bag;
import com.peldevex.common.modules.bags.ui.BagDetailsActivity;
import com.peldevex.common.modules.summary.SummaryActivity;

import java.util.ArrayList;

public final class SummaryListObserver implements Observer {
  public final int type;
  public final SummaryActivity activity;

  public SummaryListObserver(SummaryActivity activity, int type) {
    this.type = type;
    this.activity = activity;
  }

  // Type 0 refreshes the FE details list; any other type opens the observed bag.
  @Override
  public final void onChanged(Object it) {
    switch (this.type) {
      case 0:
        {
          ArrayList list = (ArrayList) it;
          FeDetailsAdapter adapter = this.activity.getPaymentAdapter();
          // Replaces rather than merges rows; a null list would make addAll throw.
          adapter.items.clear();
          adapter.items.addAll(list);
          adapter.notifyDataSetChanged();
          return;
        }
      default:
        {
          Bag bag = (Bag) it;
          // Dismissed before the null check, so a null bag still clears the loader.
          this.activity.dismissLoader();
          if (bag != null) {
            Intent intent = new Intent(this.activity, BagDetailsActivity.class);
            intent.putExtra("BAG", bag);
            intent.putExtra("IS_EDIT_MODE", false);
            this.activity.startActivity(intent);
          }
          return;
        }
    }
  }
}
