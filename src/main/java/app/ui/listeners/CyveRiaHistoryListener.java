/*
 * Turns a tapped history row into a launch of the detail screen. The row's box entries are walked
 * twice: the first pass keeps the last FE name, and the second maps every bag through BagFactory
 * into the view model's bags list. One count record is then added to the view model's items list.
 * Both lists live on the activity's view model, so they are cleared first on each tap and then
 * read back from the view model into the intent extras.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;

import com.peldevex.cc.R;
import com.peldevex.cc.dashboard.ui.CcCyveriaHistoryActivity;
import com.peldevex.cc.dashboard.ui.HistoryCyveRiaActivity;
import com.peldevex.common.models.intercity.cyveria.HistoryMasterboxresponse;

import java.util.ArrayList;
import java.util.Iterator;

import app.dashboard.CcHistoryViewModel;
import app.history.CyveriaHistoryAdapter;
import app.model2.ScanRecord;
import bag.mapping.BagFactory;

/**
 * Opens HistoryCyveRiaActivity for a tapped history row. It passes along the row's bags and a
 * one-line summary, both built in the activity's view model.
 */
public final class CyveRiaHistoryListener implements CyveriaHistoryAdapter.CyveriaSelectListener {
    /**
     * Supplies the view model that holds the bag and summary lists, and the context used to start
     * the next screen.
     */
    public final CcCyveriaHistoryActivity activity;

    public CyveRiaHistoryListener(CcCyveriaHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSelect(HistoryMasterboxresponse.HistoryResponse cyveria)
    {
        Iterable<HistoryMasterboxresponse.HistoryResponse.CyveRiaData> boxData;
        Iterator<HistoryMasterboxresponse.HistoryResponse.CyveRiaData> boxIterator;
        // Stays empty when the row's box data is null or an empty list, so CAPTURE_QR is then an
        // empty string.
        String box = "";
        // The last entry's FE name is passed on as the captured QR
        boxData = cyveria.getCyveRiaData();
        if (boxData != null) {
            boxIterator = boxData.iterator();
            while(boxIterator.hasNext()) {
                HistoryMasterboxresponse.HistoryResponse.CyveRiaData data = boxIterator.next();
                box = data.getFeName();
            }
        }

        CcHistoryViewModel viewModel = this.activity.getViewModel();
        // Clearing here keeps bags and summary rows from a previously tapped row out of this
        // launch.
        viewModel.bags.clear();
        viewModel.items.clear();
        boxData = cyveria.getCyveRiaData();
        if (boxData != null) {
            boxIterator = boxData.iterator();
            while(boxIterator.hasNext()) {
                HistoryMasterboxresponse.HistoryResponse.CyveRiaData data = boxIterator.next();
                Iterable<HistoryMasterboxresponse.HistoryResponse.CyveRiaData.Bag> bags = data.getBags();
                if (bags != null) {
                    Iterator<HistoryMasterboxresponse.HistoryResponse.CyveRiaData.Bag> bagIterator = bags.iterator();

                    while(bagIterator.hasNext()) {
                        HistoryMasterboxresponse.HistoryResponse.CyveRiaData.Bag bag = bagIterator.next();
                        // Entries whose bag list is null add nothing; a row with two entries
                        // holding 3 and 1 bags yields 4 bags.
                        viewModel.bags.add(BagFactory.fromHistoryBag(bag));
                    }
                }
            }
        }

        ArrayList<HistoryMasterboxresponse.HistoryResponse.CyveRiaData> boxList = cyveria.getCyveRiaData();
        // The count shown is of box entries, not bags: the two-entry example gives "2", and a null
        // list gives the text "null" through String.valueOf(Object).
        viewModel.items.add(new ScanRecord(
                String.valueOf(boxList != null ? Integer.valueOf(boxList.size()) : null),
                "Bags",
                R.color.blue
        ));
        Context context = this.activity.getBinding().getRoot().getContext();
        Intent intent = new Intent(context, HistoryCyveRiaActivity.class);
        // The lists are read back from the view model, so the extras hold what was just built
        // above.
        intent.putExtra("BAGS", this.activity.getViewModel().bags);
        intent.putExtra("BOX", cyveria);
        intent.putExtra("SUMMERY", this.activity.getViewModel().items);
        intent.putExtra("SHOW_BUTTON", false);
        intent.putExtra("CAPTURE_QR", box);
        intent.putExtra("ACTIVITY_TITLE", "History");
        intent.putExtra("IS_BTN_SHOWN", false);
        this.activity.getBinding().getRoot().getContext().startActivity(intent);
    }
}
