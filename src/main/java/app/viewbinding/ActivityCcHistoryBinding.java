/*
 * Inflates the history screen layout and collects its required child views into one immutable
 * holder. inflate looks up each id in a fixed order and binds the app bar through
 * SearchHeaderBinding. Only when every lookup succeeds does it build the holder with kind 0;
 * otherwise it throws a NullPointerException naming the first id not found. getRoot hands back the
 * stored root for any kind.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.peldevex.cc.R;

import app.ui.binding.SearchHeaderBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityCcHistoryBinding {
    // Variant tag; every variant returns the same root.
    public final int kind;
    @NonNull
    public final ConstraintLayout root;
    /**
     * Built by SearchHeaderBinding.bind from the app_bar child, so its views belong to that
     * included header.
     */
    @NonNull
    public final SearchHeaderBinding appBar;
    /**
     * Typed as a plain View, though inflate always stores the Guideline found under
     * guideline_start here.
     */
    @NonNull
    public final View guidelineStart;
    @NonNull
    public final RecyclerView history;
    @NonNull
    public final AppCompatTextView tvDate;
    @NonNull
    public final AppCompatTextView tvNoData;
    public ActivityCcHistoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull SearchHeaderBinding appBar, @NonNull View guidelineStart,
            @NonNull RecyclerView history, @NonNull AppCompatTextView tvDate,
            @NonNull AppCompatTextView tvNoData, int kind) {
        this.kind = kind;
        this.root = rootView;
        this.appBar = appBar;
        this.guidelineStart = guidelineStart;
        this.history = history;
        this.tvDate = tvDate;
        this.tvNoData = tvNoData;
    }
    @NonNull
    public final ConstraintLayout getRoot() {
        switch (this.kind) {
            case 0:
            default:
            return this.root;
        }
    }

    @NonNull
    public static ActivityCcHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the inflated tree detached, so the caller
        // must attach getRoot() itself, for example as the activity's content.
        View rootView = inflater.inflate(R.layout.activity_cc_history, (ViewGroup)null, false);
        // missingId is advanced just before each lookup, so when a check fails it holds the id
        // that failed. With history absent, the error names R.id.history, not an earlier id.
        int missingId = R.id.app_bar;
        View appBarView = ViewBindings.findChildViewById(rootView, R.id.app_bar);
        if (appBarView != null) {
            SearchHeaderBinding appBar = SearchHeaderBinding.bind((View)appBarView);
            missingId = R.id.guideline_end;
            // guideline_end has to be present for inflation to succeed, even though the holder
            // keeps no reference to it.
            Guideline guidelineEnd = (Guideline)ViewBindings.findChildViewById(rootView, R.id.guideline_end);
            if (guidelineEnd != null) {
                missingId = R.id.guideline_start;
                Guideline guidelineStart = (Guideline)ViewBindings.findChildViewById(rootView, R.id.guideline_start);
                if (guidelineStart != null) {
                    missingId = R.id.history;
                    RecyclerView history = (RecyclerView)ViewBindings.findChildViewById(rootView, R.id.history);
                    if (history != null) {
                        missingId = R.id.tv_date;
                        AppCompatTextView tvDate = (AppCompatTextView)ViewBindings.findChildViewById(rootView, R.id.tv_date);
                        if (tvDate != null) {
                            missingId = R.id.tv_no_data;
                            AppCompatTextView tvNoData = (AppCompatTextView)ViewBindings.findChildViewById(rootView, R.id.tv_no_data);
                            if (tvNoData != null) {

                                // The root cast assumes the layout's top element is a
                                // ConstraintLayout; any other type throws ClassCastException here.
                                return new ActivityCcHistoryBinding((ConstraintLayout)rootView, appBar, guidelineStart, history, tvDate, tvNoData,0);
                            }
                        }
                    }
                }
            }
        }

        String msg = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId));
        throw new NullPointerException(msg);
    }
}
