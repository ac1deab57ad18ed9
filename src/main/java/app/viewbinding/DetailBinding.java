/*
 * Binds three unrelated layouts, an app bar, a date range sheet and a history details card, into
 * one holder type. Each layout has its own entry point and constructor: bind for an already
 * inflated app bar view, and inflateDateRangeSheet and inflateHistoryDetails for fresh inflation.
 * The constructors map each layout's views onto the same generic slots (firstView to sixthView,
 * barrier, textOne to textThree), so a slot's meaning depends on which variant built the object.
 * Only the app bar and sheet variants also fill named fields. Each entry point looks up ids in a
 * fixed order and throws a NullPointerException naming the first one not found.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.peldevex.cc.R;

import androidx.viewbinding.ViewBindings;

// Shared holder for three layouts: the app bar, the date range sheet and the history details card.
public final class DetailBinding {
    /**
     * A ConstraintLayout for the app bar and date range sheet, a MaterialCardView for the history
     * card; callers that need the concrete type must cast according to the variant.
     */
    @NonNull
    public final ViewGroup root;
    /**
     * App bar: action image. Date range sheet: cancel button. History: card.
     * inflateHistoryDetails passes the root here as well, so there secondView is the root itself.
     */
    @NonNull
    public final View secondView;
    /**
     * App bar: help button. Date range sheet: cancel button. History: completed text.
     */
    @NonNull
    public final View thirdView;
    /**
     * App bar: help button. Date range sheet: apply button. History: completedByTv text.
     */
    @NonNull
    public final View firstView;
    /**
     * App bar: notification button. Date range sheet: end icon. History: feId text.
     */
    @NonNull
    public final View fourthView;
    /**
     * App bar: refresh button. Date range sheet: start icon. History: mode of completion text.
     */
    @NonNull
    public final View fifthView;
    /**
     * Holds a Barrier only in the app bar (help barrier) and history (delete barrier) variants;
     * the date range sheet stores its start text field, a LinearLayout, here.
     */
    @NonNull
    public final View barrier;
    /**
     * App bar: notification barrier. Date range sheet: end text field. History: updated time text.
     */
    @NonNull
    public final View sixthView;
    /**
     * App bar: notification text. Date range sheet: the tv_applyleave text. History: amount.
     */
    @NonNull
    public final AppCompatTextView textOne;
    /**
     * App bar: subtitle. Date range sheet: end date text. History: bags text.
     */
    @NonNull
    public final AppCompatTextView textTwo;
    /**
     * App bar: title. Date range sheet: start date text. History: bags count.
     */
    @NonNull
    public final AppCompatTextView textThree;
    /**
     * The app bar's views under their layout names, as the screens read them. Set only by the app
     * bar variant; null in the other two.
     */
    public AppCompatImageView btnAction;
    public AppCompatImageButton btnHelp;
    public AppCompatImageButton btnNotification;
    public AppCompatImageButton btnRefresh;
    public AppCompatTextView notificationText;
    public AppCompatTextView tvSubtitle;
    public AppCompatTextView tvTitle;
    /** The app bar's action image, where a screen uses it as its back button. */
    public AppCompatImageView btnBack;
    /**
     * The date range sheet's start and end date texts under the names the history screens use.
     * Set only by the date range sheet variant.
     */
    public AppCompatTextView tvStartDate;
    /**
     * tvEndDate and tvToDate both hold the sheet's end date view, and tvStartDate and tvFromDate
     * both hold its start date view, so text set through either name lands in the same view.
     */
    public AppCompatTextView tvEndDate;
    public AppCompatTextView tvFromDate;
    public AppCompatTextView tvToDate;
    /**
     * App bar variant, called from bind. The container argument is not stored. btnHelp fills both
     * thirdView and firstView, so those two slots refer to the same button. The date fields stay
     * null.
     */
    public DetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container, @NonNull AppCompatImageView btnAction,
            @NonNull AppCompatImageButton btnHelp, @NonNull AppCompatImageButton btnNotification,
            @NonNull AppCompatImageButton btnRefresh, @NonNull Barrier helpBarrier,
            @NonNull Barrier notificationBarrier, @NonNull AppCompatTextView notificationText,
            @NonNull AppCompatTextView tvSubtitle, @NonNull AppCompatTextView tvTitle) {
        this.root = rootView;
        this.secondView = btnAction;
        this.thirdView = btnHelp;
        this.firstView = btnHelp;
        this.fourthView = btnNotification;
        this.fifthView = btnRefresh;
        this.barrier = helpBarrier;
        this.sixthView = notificationBarrier;
        this.textOne = notificationText;
        this.textTwo = tvSubtitle;
        this.textThree = tvTitle;
        this.btnAction = btnAction;
        this.btnHelp = btnHelp;
        this.btnNotification = btnNotification;
        this.btnRefresh = btnRefresh;
        this.notificationText = notificationText;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        // btnBack is the same object as btnAction and secondView, so a listener set through one
        // name applies to all three.
        this.btnBack = btnAction;
    }

    /**
     * Date range sheet variant. The fields cross over: endTextField goes to sixthView but
     * startTextField to barrier; firstView is the apply button and secondView the cancel button.
     */
    public DetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton applyButton, @NonNull MaterialButton cancelButton,
            @NonNull Guideline guidelineStart, @NonNull AppCompatImageView icnEnd,
            @NonNull AppCompatImageView icnStart, @NonNull LinearLayout endTextField,
            @NonNull LinearLayout startTextField, @NonNull AppCompatTextView applyLeaveView,
            @NonNull AppCompatTextView endDateView, @NonNull AppCompatTextView startDateView) {
        this.root = rootView;
        // secondView and thirdView both get the cancel button, so in this variant the two slots
        // are the same object.
        this.secondView = cancelButton;
        this.thirdView = cancelButton;
        this.firstView = applyButton;
        // The icons go to fourthView (end) and fifthView (start); guidelineStart is taken as a
        // parameter but not stored.
        this.fourthView = icnEnd;
        this.fifthView = icnStart;
        this.sixthView = endTextField;
        this.barrier = startTextField;
        this.textOne = applyLeaveView;
        this.textTwo = endDateView;
        this.textThree = startDateView;
        // The app bar's button and text fields are not set in this variant and stay null; only the
        // four date names are filled.
        this.tvStartDate = startDateView;
        this.tvEndDate = endDateView;
        this.tvFromDate = startDateView;
        this.tvToDate = endDateView;

    }

    /**
     * History details variant, called from inflateHistoryDetails. Six text views and the card fill
     * the generic slots, with thirdView holding completed and firstView completedByTv. Every named
     * field (btnAction, tvTitle, tvStartDate and the rest) stays null, so code reading them must
     * know which variant it holds.
     */
    public DetailBinding(@NonNull MaterialCardView rootView,
            @NonNull AppCompatTextView amount, @NonNull AppCompatTextView bags,
            @NonNull AppCompatTextView bagsCount, @NonNull AppCompatTextView completed,
            @NonNull AppCompatTextView completedByTv, @NonNull MaterialCardView card,
            @NonNull Barrier deleteBarrier, @NonNull AppCompatTextView feId,
            @NonNull AppCompatTextView modeOfCompletion, @NonNull AppCompatTextView updatedTime) {
        this.root = rootView;
        this.textOne = amount;
        this.textTwo = bags;
        this.textThree = bagsCount;
        this.thirdView = completed;
        this.firstView = completedByTv;
        this.secondView = card;
        this.barrier = deleteBarrier;
        this.fourthView = feId;
        this.fifthView = modeOfCompletion;
        this.sixthView = updatedTime;
    }

    /**
     * Binds an app bar view that is already inflated. rootView is cast to ConstraintLayout before
     * any lookup, so passing another view type fails with ClassCastException rather than the
     * missing-view error.
     */
    @NonNull
    public static DetailBinding bind(@NonNull View rootView) {
        ConstraintLayout root = (ConstraintLayout)rootView;
        // missingId is moved to each id just before its lookup, so at the throw it names the first
        // view not found. If btn_notification is absent, the lookups stop there and the message
        // names R.id.btn_notification.
        int missingId = R.id.btn_action;
        AppCompatImageView btnAction = (AppCompatImageView)ViewBindings.findChildViewById(rootView, R.id.btn_action);
        if (btnAction != null) {
            missingId = R.id.btn_help;
            AppCompatImageButton btnHelp = (AppCompatImageButton)ViewBindings.findChildViewById(rootView, R.id.btn_help);
            if (btnHelp != null) {
                missingId = R.id.btn_notification;
                AppCompatImageButton btnNotification = (AppCompatImageButton)ViewBindings.findChildViewById(rootView, R.id.btn_notification);
                if (btnNotification != null) {
                    missingId = R.id.btn_refresh;
                    AppCompatImageButton btnRefresh = (AppCompatImageButton)ViewBindings.findChildViewById(rootView, R.id.btn_refresh);
                    if (btnRefresh != null) {
                        missingId = R.id.guideline_end;
                        // The two guidelines and refresh_barrier must exist for binding to
                        // succeed, yet the holder keeps none of them.
                        Guideline guidelineEnd = (Guideline)ViewBindings.findChildViewById(rootView, R.id.guideline_end);
                        if (guidelineEnd != null) {
                            missingId = R.id.guideline_start;
                            Guideline guidelineStart = (Guideline)ViewBindings.findChildViewById(rootView, R.id.guideline_start);
                            if (guidelineStart != null) {
                                missingId = R.id.help_barrier;
                                Barrier helpBarrier = (Barrier)ViewBindings.findChildViewById(rootView, R.id.help_barrier);
                                if (helpBarrier != null) {
                                    missingId = R.id.notification_barrier;
                                    Barrier notificationBarrier = (Barrier)ViewBindings.findChildViewById(rootView, R.id.notification_barrier);
                                    if (notificationBarrier != null) {
                                        missingId = R.id.notification_text;
                                        AppCompatTextView notificationText = (AppCompatTextView)ViewBindings.findChildViewById(rootView, R.id.notification_text);
                                        if (notificationText != null) {
                                            missingId = R.id.refresh_barrier;
                                            Barrier refreshBarrier = (Barrier)ViewBindings.findChildViewById(rootView, R.id.refresh_barrier);
                                            if (refreshBarrier != null) {
                                                missingId = R.id.tv_subtitle;
                                                AppCompatTextView tvSubtitle = (AppCompatTextView)ViewBindings.findChildViewById(rootView, R.id.tv_subtitle);
                                                if (tvSubtitle != null) {
                                                    missingId = R.id.tv_title;
                                                    AppCompatTextView tvTitle = (AppCompatTextView)ViewBindings.findChildViewById(rootView, R.id.tv_title);
                                                    if (tvTitle != null) {
                                                        // root goes in both as rootView and as the container
                                                        // argument, which the constructor does not store.
                                                        return new DetailBinding( root,
                                                                root, btnAction,
                                                                btnHelp, btnNotification, btnRefresh,
                                                                helpBarrier, notificationBarrier,
                                                                notificationText, tvSubtitle, tvTitle);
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

        // getResourceName renders the id as package:type/entry, so the message shows the resource
        // name of the missing view rather than a bare integer.
        String msg = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId));
        throw new NullPointerException(msg);
    }
    /**
     * Inflates the date range bottom sheet detached from any parent and binds it with the second
     * constructor; the caller attaches getRoot() itself.
     */
    @NonNull
    public static DetailBinding inflateDateRangeSheet(@NonNull LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.select_date_range_bottom_sheet_layout, (ViewGroup)null, false);
        int missingId = R.id.btn_apply;

        // btn_apply is looked up first, so a sheet lacking every view reports btn_apply.
        MaterialButton btnApply = (MaterialButton)ViewBindings.findChildViewById(rootView, R.id.btn_apply);
        if (btnApply != null) {
            missingId = R.id.btn_cancel;
            MaterialButton btnCancel = (MaterialButton)ViewBindings.findChildViewById(rootView, R.id.btn_cancel);
            if (btnCancel != null) {
                // guideline_center and guideline_end are checked for presence only;
                // guideline_start is passed on, but the constructor drops it.
                missingId = R.id.guideline_center;
                Guideline guidelineCenter = (Guideline)ViewBindings.findChildViewById(rootView, R.id.guideline_center);
                if (guidelineCenter != null) {
                    missingId = R.id.guideline_end;
                    Guideline guidelineEnd = (Guideline)ViewBindings.findChildViewById(rootView, R.id.guideline_end);
                    if (guidelineEnd != null) {
                        missingId = R.id.guideline_start;
                        Guideline guidelineStart = (Guideline)ViewBindings.findChildViewById(rootView, R.id.guideline_start);
                        if (guidelineStart != null) {
                            missingId = R.id.icnEnd;
                            AppCompatImageView icnEnd = (AppCompatImageView)ViewBindings.findChildViewById(rootView, R.id.icnEnd);
                            if (icnEnd != null) {
                                missingId = R.id.icnStart;
                                AppCompatImageView icnStart = (AppCompatImageView)ViewBindings.findChildViewById(rootView, R.id.icnStart);
                                if (icnStart != null) {
                                    missingId = R.id.outlinedendTextField;
                                    LinearLayout outlinedendTextField = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.outlinedendTextField);
                                    if (outlinedendTextField != null) {
                                        missingId = R.id.outlinedstartTextField;
                                        LinearLayout outlinedstartTextField = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.outlinedstartTextField);
                                        if (outlinedstartTextField != null) {
                                            // The root cast comes only after nine lookups succeed,
                                            // so a wrong root type surfaces as ClassCastException
                                            // only when those views are all present.
                                            ConstraintLayout root = (ConstraintLayout)rootView;
                                            missingId = R.id.tv_applyleave;
                                            AppCompatTextView tvApplyleave = (AppCompatTextView)ViewBindings.findChildViewById(rootView, R.id.tv_applyleave);
                                            if (tvApplyleave != null) {
                                                missingId = R.id.tv_end_date;
                                                AppCompatTextView tvEndDate = (AppCompatTextView)ViewBindings.findChildViewById(rootView, R.id.tv_end_date);
                                                if (tvEndDate != null) {
                                                    missingId = R.id.tv_start_date;
                                                    AppCompatTextView tvStartDate = (AppCompatTextView)ViewBindings.findChildViewById(rootView, R.id.tv_start_date);
                                                    if (tvStartDate != null) {
                                                        // Arguments match the constructor by position:
                                                        // outlinedendTextField lands in sixthView,
                                                        // outlinedstartTextField in barrier, tvEndDate in
                                                        // textTwo and tvStartDate in textThree.
                                                        return new DetailBinding(root, btnApply, btnCancel,
                                                                guidelineStart,icnEnd, icnStart,
                                                                outlinedendTextField, outlinedstartTextField,
                                                                tvApplyleave, tvEndDate, tvStartDate);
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

        // Reached when any lookup fails; missingId still holds the id of that lookup.
        String msg = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId));
        throw new NullPointerException(msg);
    }
    /**
     * Inflates the history details card detached from any parent and binds it with the third
     * constructor; its root must be a MaterialCardView.
     */
    @NonNull
    public static DetailBinding inflateHistoryDetails(@NonNull LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.cc_history_details_layout, (ViewGroup)null, false);
        int missingId = R.id.amount;
        AppCompatTextView amount = (AppCompatTextView)ViewBindings.findChildViewById(rootView, R.id.amount);
        if (amount != null) {
            missingId = R.id.bags;
            AppCompatTextView bags = (AppCompatTextView)ViewBindings.findChildViewById(rootView, R.id.bags);
            if (bags != null) {
                missingId = R.id.bags_count;
                AppCompatTextView bagsCount = (AppCompatTextView)ViewBindings.findChildViewById(rootView, R.id.bags_count);
                if (bagsCount != null) {
                    missingId = R.id.completed;
                    AppCompatTextView completed = (AppCompatTextView)ViewBindings.findChildViewById(rootView, R.id.completed);
                    if (completed != null) {
                        missingId = R.id.completed_by_tv;
                        AppCompatTextView completedByTv = (AppCompatTextView)ViewBindings.findChildViewById(rootView, R.id.completed_by_tv);
                        if (completedByTv != null) {
                            // Cast after the first five texts are found; a root of another type
                            // throws ClassCastException here instead of reaching the missing-view
                            // error.
                            MaterialCardView root = (MaterialCardView)rootView;
                            missingId = R.id.delete_barrier;
                            Barrier deleteBarrier = (Barrier)ViewBindings.findChildViewById(rootView, R.id.delete_barrier);
                            if (deleteBarrier != null) {
                                missingId = R.id.fe_id;
                                AppCompatTextView feId = (AppCompatTextView)ViewBindings.findChildViewById(rootView, R.id.fe_id);
                                if (feId != null) {
                                    // guideline_end, guideline_start and the view with id view
                                    // must all be present, but none of them is passed to the
                                    // constructor.
                                    missingId = R.id.guideline_end;
                                    Guideline guidelineEnd = (Guideline)ViewBindings.findChildViewById(rootView, R.id.guideline_end);
                                    if (guidelineEnd != null) {
                                        missingId = R.id.guideline_start;
                                        Guideline guidelineStart = (Guideline)ViewBindings.findChildViewById(rootView, R.id.guideline_start);
                                        if (guidelineStart != null) {
                                            missingId = R.id.mode_of_completion;
                                            AppCompatTextView modeOfCompletion = (AppCompatTextView)ViewBindings.findChildViewById(rootView, R.id.mode_of_completion);
                                            if (modeOfCompletion != null) {
                                                missingId = R.id.updated_time;
                                                AppCompatTextView updatedTime = (AppCompatTextView)ViewBindings.findChildViewById(rootView, R.id.updated_time);
                                                if (updatedTime != null) {
                                                    missingId = R.id.view;
                                                    View view = ViewBindings.findChildViewById(rootView, R.id.view);
                                                    if (view != null) {
                                                        // root is passed twice, as rootView and as card, so
                                                        // secondView and root are the same MaterialCardView.
                                                        return new DetailBinding(root, amount, bags,
                                                                bagsCount, completed,
                                                                completedByTv, root, deleteBarrier, feId,
                                                                modeOfCompletion, updatedTime);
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

        // Same missing-view error as bind; for example, a layout without updated_time fails here
        // naming R.id.updated_time.
        String msg = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId));
        throw new NullPointerException(msg);
    }
}
