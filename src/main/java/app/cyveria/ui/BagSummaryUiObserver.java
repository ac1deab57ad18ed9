/*
 * Applies view model LiveData values to the bag summary activity, with the mode fixed at
 * construction choosing the branch. Mode 0 shows or closes the loader. Mode 1 switches the screen
 * between the asset list and an empty-state message and refills the adapter. Mode 2 toggles the
 * done button, and mode 3 passes a scanned asset's bags to the view model before opening its
 * details. Any other mode moves on to either transport mode selection or the handshake. Modes 1
 * and 2 both set the done button's visibility, so the later emission decides it.
 */
package app.cyveria.ui;

import android.view.View;

import com.peldevex.common.repo.api.response.assests.AssetItem;
import com.peldevex.common.ui.BaseActivity;
import com.peldevex.common.ui.intercity.cyveria.IntercityBagSummaryActivity;

import java.util.ArrayList;

import androidx.lifecycle.Observer;
import adapters.AssetStatusAdapter;
import app.ui.binding.FeActivityBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Expected value types are Boolean for mode 0, mode 2 and the default branch, ArrayList<AssetItem>
 * for mode 1 and AssetItem for mode 3.
 */
public final class BagSummaryUiObserver implements Observer {

    public final int mode;
    public final IntercityBagSummaryActivity activity;

    public BagSummaryUiObserver(IntercityBagSummaryActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        switch (mode) {
            case 0: {
                // mode 0 loader
                BaseActivity host = activity;
                Boolean mustShow = (Boolean) value;

                int flag = IntercityBagSummaryActivity.DEFAULT_FLAG3;
                Intrinsics.checkNotNullParameter(host, "this$0");

                // A null Boolean is caught here before it is unboxed in the if below.
                Intrinsics.checkNotNullExpressionValue(
                        mustShow,
                        "it"
                );

                // Each true value calls showLoader again with the fixed text; false closes it.
                if (mustShow) {
                    host.showLoader("Please wait...");
                } else {
                    host.dismissLoader();
                }
                return;
            }

            case 1: {
                // mode 1: assets list observer
                IntercityBagSummaryActivity host = activity;
                // Generic types are erased, so this cast checks only for ArrayList; a null list
                // throws at size() below.
                ArrayList<AssetItem> list = (ArrayList<AssetItem>) value;

                int flag = IntercityBagSummaryActivity.DEFAULT_FLAG3;
                Intrinsics.checkNotNullParameter(host, "this$0");

                // Example: a list of three assets shows the done button, the summary label and the
                // list, and hides the empty text. An empty list does the reverse and sets "No
                // Master Boxes found".
                if (list.size() > 0) {
                    FeActivityBinding binding = host.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(
                                "binding"
                        );
                        return;
                    }

                    // show summary UI
                    View btnDone = binding.doneButton;
                    Intrinsics.checkNotNullExpressionValue(
                            btnDone,
                            "binding.btnDone"
                    );
                    btnDone.setVisibility(View.VISIBLE);

                    View pickupsLabel = binding.pickupsSummaryText;
                    Intrinsics.checkNotNullExpressionValue(
                            pickupsLabel,
                            "binding.tvPickupsSummary"
                    );
                    pickupsLabel.setVisibility(View.VISIBLE);

                    View noBagsText = binding.noBagsText;
                    Intrinsics.checkNotNullExpressionValue(
                            noBagsText,
                            "binding.tvNoBags"
                    );
                    noBagsText.setVisibility(View.GONE);

                    View listView = binding.feList;
                    Intrinsics.checkNotNullExpressionValue(
                            listView,
                            "binding.rvForFeActivity"
                    );
                    listView.setVisibility(View.VISIBLE);

                    // update adapter list
                    AssetStatusAdapter adapter = host.adapter;
                    // This throws after the views have already switched to list mode, so the
                    // screen shows the list with stale rows.
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("boxListAdapter");
                        throw null;
                    }
                    // The adapter's own list is cleared and refilled rather than replaced, so the
                    // adapter never holds the view model's list object.
                    ArrayList<AssetItem> items = adapter.items;
                    items.clear();
                    items.addAll(list);
                    adapter.notifyDataSetChanged();
                } else {
                    // no assets
                    FeActivityBinding binding = host.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(
                                "binding"
                        );
                        return;
                    }

                    View btnDone = binding.doneButton;
                    Intrinsics.checkNotNullExpressionValue(
                            btnDone,
                            "binding.btnDone"
                    );
                    btnDone.setVisibility(View.GONE);

                    View pickupsLabel = binding.pickupsSummaryText;
                    Intrinsics.checkNotNullExpressionValue(
                            pickupsLabel,
                            "binding.tvPickupsSummary"
                    );
                    pickupsLabel.setVisibility(View.GONE);

                    View noBagsText = binding.noBagsText;
                    Intrinsics.checkNotNullExpressionValue(
                            noBagsText,
                            "binding.tvNoBags"
                    );
                    noBagsText.setVisibility(View.VISIBLE);
                    // The empty-state text is set again on every empty emission.
                    binding.noBagsText.setText("No Master Boxes found");

                    View listView = binding.feList;
                    Intrinsics.checkNotNullExpressionValue(
                            listView,
                            "binding.rvForFeActivity"
                    );
                    listView.setVisibility(View.GONE);
                }
                return;
            }

            case 2: {
                // mode 2: done button visibility observer
                IntercityBagSummaryActivity host = activity;
                Boolean show = (Boolean) value;

                int flag = IntercityBagSummaryActivity.DEFAULT_FLAG3;
                Intrinsics.checkNotNullParameter(host, "this$0");

                FeActivityBinding binding = host.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(
                            "binding"
                    );
                    return;
                }

                View btnDone = binding.doneButton;
                Intrinsics.checkNotNullExpressionValue(
                        btnDone,
                        "binding.btnDone"
                );

                // A null value throws here before it is unboxed in the visibility choice.
                Intrinsics.checkNotNullExpressionValue(
                        show,
                        "it"
                );
                // Mode 1 also sets this button, so the last emission from either observer decides
                // whether it shows.
                btnDone.setVisibility(
                        show ? View.VISIBLE : View.GONE
                );
                return;
            }

            case 3: {
                // mode 3: scanned asset observer
                IntercityBagSummaryActivity host = activity;
                AssetItem asset = (AssetItem) value;

                int flag = IntercityBagSummaryActivity.DEFAULT_FLAG3;
                Intrinsics.checkNotNullParameter(host, "this$0");

                // A null asset throws at getBags(); the bags are handed to the view model before
                // the details screen is opened.
                host.getViewModel().updateBags(asset.getBags());

                // The scanned asset's barcode is passed along with true to open its bag details.
                host.openBagDetails(true, asset.getBarcode_id());
                return;
            }

            default: {
                // mode other: collected observer
                IntercityBagSummaryActivity host = activity;
                Boolean collected = (Boolean) value;

                int flag = IntercityBagSummaryActivity.DEFAULT_FLAG3;
                Intrinsics.checkNotNullParameter(host, "this$0");

                // intercity flag opens the transport mode screen, otherwise start the handshake
                if (host.intercityFlag) {
                    // The activity's intercityFlag, not the emitted value, picks which of the two
                    // screens is opened.
                    host.openTransportMode();
                } else {
                    host.startHandshake(1);
                }

            }
        }
    }
}
