/*
 * Inflates the activity_fe layout and binds its views, exposing each one under a descriptive field
 * and again under a field named after its layout id. inflate looks up the views one at a time in a
 * fixed order, and each lookup must succeed before the next is tried. The first missing view ends
 * the chain with an exception that names its resource. Only after every required view is found is
 * the binding built, and the optional list header is looked up last.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.peldevex.cc.R;

import androidx.viewbinding.ViewBindings;
import app.viewbinding.DetailBinding;

public final class FeActivityBinding {
    public final AppCompatTextView pickupsSummaryText;

    public final AppCompatTextView noBagsText;

    public final RecyclerView feList;

    public final MaterialButton scanBagButton;

    public final LinearLayout scanBagLayout;

    public final ConstraintLayout root;

    public final DetailBinding appBar;

    public final MaterialButton doneButton;

    public final RecyclerView bagDetailsList;

    public final MaterialButton handshakeButton;

    /**
     * Other screens and their observers read the same views under their layout names; each of
     * these is the view of the field named beside it.
     */
    public final AppCompatTextView tvNoBags; // noBagsText

    public final RecyclerView rvForFeActivity; // feList

    public final AppCompatTextView tvPickupsSummary; // pickupsSummaryText

    public final LinearLayout scanBagHandshakeLayout; // scanBagLayout

    public final MaterialButton btnDone; // doneButton

    public final MaterialButton btnScanBag; // scanBagButton

    public final MaterialButton btnHandshake; // handshakeButton

    public final RecyclerView shipmentListSummeryRv; // bagDetailsList

    public final DetailBinding toolbar; // appBar

    public final ConstraintLayout rootView; // root

    /** The summary list's heading; only some screens' layouts have it, so it may be null. */
    public AppCompatTextView bagListHeader;

    /**
     * Assigns each argument to its descriptive field and then to the matching layout-named field,
     * so both names refer to the same object. bagListHeader is left null here, and only inflate
     * fills it in.
     */
    public FeActivityBinding(final ConstraintLayout root, final DetailBinding appBar, final MaterialButton doneButton, final MaterialButton handshakeButton, final MaterialButton scanBagButton, final RecyclerView bagDetailsList, final RecyclerView feList, final LinearLayout scanBagLayout, final AppCompatTextView noBagsText, final AppCompatTextView pickupsSummaryText) {
        this.root = root;

        this.appBar = appBar;

        this.doneButton = doneButton;

        this.handshakeButton = handshakeButton;

        this.scanBagButton = scanBagButton;

        this.bagDetailsList = bagDetailsList;

        this.feList = feList;

        this.scanBagLayout = scanBagLayout;

        this.noBagsText = noBagsText;

        this.pickupsSummaryText = pickupsSummaryText;

        // The alias fields are final and set from the same arguments as their partners, so a view
        // added to the binding needs an assignment in both groups to keep the pairs in step.
        this.tvNoBags = noBagsText;
        this.rvForFeActivity = feList;
        this.tvPickupsSummary = pickupsSummaryText;
        this.scanBagHandshakeLayout = scanBagLayout;
        this.btnDone = doneButton;
        this.btnScanBag = scanBagButton;
        this.btnHandshake = handshakeButton;
        this.shipmentListSummeryRv = bagDetailsList;
        this.toolbar = appBar;
        this.rootView = root;
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the root gets no layout params from a
     * parent and is not added anywhere. The caller must place it in the view hierarchy itself.
     */
    public static FeActivityBinding inflate(final LayoutInflater inflater) {
        final View root = inflater.inflate(R.layout.activity_fe, null, false);
        // id always holds the id of the view being searched, so a null lookup leaves it pointing
        // at that view. For example, if btn_handshake is missing, id was set to R.id.btn_handshake
        // just before, and the final exception names it.
        int id = R.id.app_bar;
        final View appBar$ = ViewBindings.findChildViewById(root, R.id.app_bar);
        if (appBar$ != null) {
            // The app bar is an included layout, so its view is wrapped in its own DetailBinding
            // rather than stored as a plain view.
            final DetailBinding appBar = DetailBinding.bind(appBar$);
            id = R.id.btn_done;
            final MaterialButton doneButton = ViewBindings.findChildViewById(root, R.id.btn_done);
            if (doneButton != null) {
                id = R.id.btn_handshake;
                final MaterialButton handshakeButton = ViewBindings.findChildViewById(root, R.id.btn_handshake);
                if (handshakeButton != null) {
                    id = R.id.btn_scan_bag;
                    final MaterialButton scanBagButton = ViewBindings.findChildViewById(root, R.id.btn_scan_bag);
                    if (scanBagButton != null) {
                        // The three guidelines must exist for inflate to succeed, but they are not
                        // passed to the constructor.
                        id = R.id.guideline_center;
                        final Guideline guideline_center = ViewBindings.findChildViewById(root, R.id.guideline_center);
                        if (guideline_center != null) {
                            id = R.id.guideline_end;
                            final Guideline guideline_end = ViewBindings.findChildViewById(root, R.id.guideline_end);
                            if (guideline_end != null) {
                                id = R.id.guideline_start;
                                final Guideline guideline_start = ViewBindings.findChildViewById(root, R.id.guideline_start);
                                if (guideline_start != null) {
                                    id = R.id.rv_bags_details;
                                    final RecyclerView bagDetailsList = ViewBindings.findChildViewById(root, R.id.rv_bags_details);
                                    if (bagDetailsList != null) {
                                        id = R.id.rv_for_fe_activity;
                                        final RecyclerView feList = ViewBindings.findChildViewById(root, R.id.rv_for_fe_activity);
                                        if (feList != null) {
                                            id = R.id.scan_bag_handshake_layout;
                                            final LinearLayout scanBagLayout = ViewBindings.findChildViewById(root, R.id.scan_bag_handshake_layout);
                                            if (scanBagLayout != null) {
                                                id = R.id.tv_no_bags;
                                                final AppCompatTextView noBagsText = ViewBindings.findChildViewById(root, R.id.tv_no_bags);
                                                if (noBagsText != null) {
                                                    id = R.id.tv_pickups_summary;
                                                    final AppCompatTextView pickupsSummaryText = ViewBindings.findChildViewById(root, R.id.tv_pickups_summary);
                                                    if (pickupsSummaryText != null) {
                                                        // The root is cast to ConstraintLayout, so a layout
                                                        // with another root type fails here with
                                                        // ClassCastException rather than the missing-view
                                                        // error.
                                                        final FeActivityBinding binding = new FeActivityBinding((ConstraintLayout) root, appBar, doneButton, handshakeButton, scanBagButton, bagDetailsList, feList, scanBagLayout, noBagsText, pickupsSummaryText);
                                                        // bag_list_header is looked up with no null check,
                                                        // so it stays null when the layout lacks it, and its
                                                        // absence never triggers the exception.
                                                        binding.bagListHeader = ViewBindings.findChildViewById(root, R.id.bag_list_header);
                                                        return binding;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required lookup returned null. getResourceName turns the int id into
        // its full resource name for the message.
        throw new NullPointerException(("Missing required view with ID: ".concat(root.getResources().getResourceName(id))));
    }
}
