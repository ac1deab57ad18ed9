/*
 * Reacts to the home screen's LiveData updates. The constructor's kind picks one of five branches
 * inside a single onChanged: 0 parses a version-check JSON reply and may offer an update dialog, 1
 * and any unlisted kind open the login screen and close home, 2 starts periodic location updates,
 * and 3 rebuilds the visit chips and the selected-visit panel. Every branch reads or writes state
 * held on the activity it was built with, chiefly its view binding and its current visit. Case 3
 * also rebinds socket events through the shared SocketManager singleton, so its effects outlive
 * this observer.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.Observer;

import androidx.core.content.ContextCompat;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.chip.Chip;
import com.peldevex.cc.R;
import com.peldevex.cc.dashboard.ui.CcHomeActivity;
import com.peldevex.cc.dashboard.ui.CcLoginActivity;
import com.peldevex.common.models.VisitStatus;
import com.peldevex.common.models.fe.VisitModel;
import com.peldevex.common.socket.FeLocationChangeReq;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import androidx.viewbinding.ViewBindings;
import app.viewbinding.FilterSheetBinding;
import kotlin.collections.CollectionsKt;
import app.dialogs.DialogUtils;
import coil.ImageLoader;
import coil.Coil;
import app.core.LocationCallbackImpl;
import coil.request.ImageRequest;
import app.socket.SocketManager;
import coil.transform.CircleCropTransformation;
import app.version.VersionCheckModel;
import app.version.VersionData;

/**
 * Observer for the home screen; {@code kind} selects which LiveData update is handled.
 */
public final class CcHomeObserver implements Observer {
    /**
     * Fixed at construction, so each instance always runs the same branch of onChanged.
     */
    public final int kind;
    /**
     * Activity whose binding, loader, current visit and navigation the branches use; the binding
     * must be initialized before a kind 3 update arrives, or a lateinit error is thrown.
     */
    public final CcHomeActivity activity;

    /**
     * The payload's expected type differs per branch: anything whose toString gives the reply JSON
     * for 0, an ArrayList of VisitModel for 3, and ignored for 1, 2 and default; a list of another
     * element type fails with ClassCastException in case 3.
     */
    @Override
    public final void onChanged(Object it) {
        switch (kind) {
            case 0: {
                // App version check: offers an update dialog when the server reports status false
                CcHomeActivity activity = this.activity;
                int requestNone = CcHomeActivity.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The payload's string form is parsed, so it may be a JSON String or any object
                // whose toString yields the reply.
                String jsonString = it.toString();
                Intrinsics.checkNotNullParameter(jsonString, "jsonString");
                VersionCheckModel versionModel = null;
                // All of statusCode, data.status, data.is_build_url, data.build_url and
                // data.message must be present with the right types; any missing key or malformed
                // JSON throws inside the try, leaves versionModel null and so shows no dialog.
                try {
                    JSONObject jsonObject = new JSONObject(jsonString);
                    int statusCode = jsonObject.getInt("statusCode");
                    JSONObject dataObject = jsonObject.getJSONObject("data");
                    boolean status = dataObject.getBoolean("status");
                    boolean is_build_url = dataObject.getBoolean("is_build_url");
                    String build_url = dataObject.getString("build_url");
                    String message = dataObject.getString("message");
                    Boolean is_build_url2 = Boolean.valueOf(is_build_url);
                    Boolean status2 = Boolean.valueOf(status);
                    VersionData versionData = new VersionData(build_url, is_build_url2, message, status2);
                    versionModel = new VersionCheckModel(statusCode, versionData);
                } catch (Exception e) {

                }

                // Only an explicit false status opens the dialog; true or a failed parse does
                // nothing. For example, a reply whose data holds status false with the other four
                // keys present shows the update dialog.
                if(versionModel!=null && Intrinsics.areEqual(versionModel.data.status, Boolean.FALSE)){
                    View binding = activity.getLayoutInflater().inflate(R.layout.activity_privacy_policy, null, false);
                    // i always holds the id being looked up, so if a lookup returns null the
                    // exception below names that view. The checks run in order: guideline_center,
                    // guideline_end, guideline_start, then privacypolicy.
                    int i = R.id.guideline_center;
                    Guideline guidelineCenter = (Guideline) ViewBindings.findChildViewById(binding, R.id.guideline_center);
                    if (guidelineCenter != null) {
                        i = R.id.guideline_end;
                        Guideline guidelineEnd = (Guideline) ViewBindings.findChildViewById(binding, R.id.guideline_end);
                        if (guidelineEnd != null) {
                            i = R.id.guideline_start;
                            Guideline guidelineStart = (Guideline) ViewBindings.findChildViewById(binding, R.id.guideline_start);
                            if (guidelineStart != null) {
                                i=R.id.privacypolicy;
                                AppCompatTextView privacypolicy=(AppCompatTextView) ViewBindings.findChildViewById(binding,R.id.privacypolicy);
                                if(privacypolicy!=null)
                                {
                                    // The inflated root becomes the dialog's custom content view,
                                    // so the text set below appears inside the dialog.
                                    ConstraintLayout rootLayout = (ConstraintLayout) binding;
                                    privacypolicy.setClickable(true);
                                    // LinkMovementMethod lets links in the HTML-parsed text
                                    // respond to taps instead of being shown as plain text.
                                    privacypolicy.setMovementMethod(LinkMovementMethod.getInstance());
                                    String text="The Example Courier CC app suggests updating to latest version. Kindly click on  \"Update\"to proceed.";
                                    privacypolicy.setText(Html.fromHtml(text));


                                    // The Update button's action receives the activity and the
                                    // parsed model, which carries build_url, is_build_url and the
                                    // server message.
                                    DialogUtils.createCustomDialog(activity,
                                            "Update Example Courier FE",
                                            null,
                                            new View[]{rootLayout},
                                            false,
                                            true,
                                            "Update",
                                            new HomeRateAppAction(activity, versionModel),
                                            null,
                                            null,
                                            null,
                                            null).show();
                                    // Leaves the switch, skipping the missing-view throw below.
                                    break;
                                }
                            }
                        }
                    }
                    // Reached only when one of the four views is absent from the inflated layout;
                    // the message ends with that view's resource name.
                    String missingId = "Missing required view with ID: ";
                    throw new NullPointerException(missingId.concat(binding.getResources().getResourceName(i)));

                }

                break;
            }
            case 1: {
                CcHomeActivity activity2 = this.activity;
                int requestNone = CcHomeActivity.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                // The loader is dismissed before leaving, so it does not stay attached to a
                // finishing activity.
                activity2.dismissLoader();
                Context context = activity2;
                activity2.startActivity(new Intent(context, (Class<?>) CcLoginActivity.class));
                // Finishing home removes it from the back stack, so pressing back on the login
                // screen does not return here.
                activity2.finish();
                break;
            }
            case 2: {
                // Requests location updates every minute once both location permissions are granted
                CcHomeActivity activity3 = this.activity;
                int requestNone = CcHomeActivity.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                // The callback is a shared singleton and the client goes into its static field, so
                // any later code reading that field sees this activity's client.
                LocationCallbackImpl locationCallback =LocationCallbackImpl.INSTANCE;
                LocationCallbackImpl.fusedLocationClient = LocationServices.getFusedLocationProviderClient((Context) activity3);
                // The interval is 60000 ms, one update per minute; waitForAccurateLocation asks
                // the provider to hold back the first fix until an accurate one is available.
                LocationRequest.Builder locationRequestBuilder = new LocationRequest.Builder(60000L);
                locationRequestBuilder.setWaitForAccurateLocation(true);


                LocationRequest locationRequest = locationRequestBuilder.build();

                Context context2 = activity3;
                // Fine and coarse location must both be granted (0 is
                // PackageManager.PERMISSION_GRANTED); if either is missing, no updates are
                // requested and nothing is reported.
                if (ContextCompat.checkSelfPermission(context2, "android.permission.ACCESS_FINE_LOCATION") == 0 && ContextCompat.checkSelfPermission(context2, "android.permission.ACCESS_COARSE_LOCATION") == 0){
                    FusedLocationProviderClient fusedLocationClient = LocationCallbackImpl.fusedLocationClient;
                    if (fusedLocationClient != null) {
                        // Updates are delivered on the calling thread's looper; LiveData calls
                        // onChanged on the main thread, so the callback runs there.
                        Looper looper = Looper.myLooper();
                        if (looper == null) {

                            looper = Looper.myLooper();
                            Intrinsics.checkNotNull(looper, "invalid null looper");
                        }
                        // The shared callback is bound to that looper.
                        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, looper);
                    } else {
                        // Throws an uninitialized-property error if the shared client field is
                        // null at this point.
                        Intrinsics.throwUninitializedPropertyAccessException("fusedLocationClient");
                        throw null;
                    }
                }

                break;
            }
            case 3: {
                // Visit list: one chip per slot, then the active (or else pending) visit is shown
                CcHomeActivity activity5 = this.activity;
                // The cast is unchecked; each element is cast to VisitModel only when it is read
                // below.
                ArrayList<VisitModel> feList = (ArrayList) it;

                int requestNone = CcHomeActivity.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(activity5, "this$0");
                Intrinsics.checkNotNullExpressionValue(feList, "it");

                // An empty list takes the final else branch, which only shows the footer and hides
                // the container.
                if (!feList.isEmpty()) {
                    FilterSheetBinding sheetBinding = activity5.binding;
                    FilterSheetBinding binding1;
                    if (sheetBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    binding1 = sheetBinding;
                    // Old chips are removed first so each delivery rebuilds the group rather than
                    // appending to it.
                    sheetBinding.chipGroup.removeAllViews();
                    FilterSheetBinding sheetBinding2 = activity5.binding;
                    if (sheetBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    sheetBinding2.footerText.setVisibility(8);
                    FilterSheetBinding sheetBinding3 = activity5.binding;
                    if (sheetBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    sheetBinding3.container.setVisibility(0);

                    // The apply button starts disabled at 0.5 alpha; the loop re-enables it only
                    // if some visit is reached or in progress.
                    binding1.applyButton.setEnabled(false);
                    binding1.applyButton.setAlpha(0.5f);

                    int index = 0;


                    // One chip per visit, in list order; index only counts items and throws if it
                    // would pass the int range.
                    for (Object item2 : feList) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        VisitModel visitModel = (VisitModel) item2;
                        View binding2 = activity5.getLayoutInflater().inflate(R.layout.slot_chip_layout, null,
                                false);
                        Objects.requireNonNull(binding2, "rootView");
                        Chip chip = (Chip) binding2;
                        chip.setText(visitModel.getPickUpTime());
                        SocketManager socketManager = SocketManager.INSTANCE;
                        // Each delivery calls off and then on for the same "fe_<id>_visit_status"
                        // event name, so the status listener is re-registered on every update for
                        // every visit, completed ones included.
                        socketManager.off("fe_" + visitModel.getFeId() + "_visit_status");
                        socketManager.on("fe_" + visitModel.getFeId() + "_visit_status", new CcHomeMessageListener(activity5));

                        int visitStatus = visitModel.getVisitStatus();
                        // A completed visit drops the "fe_<id>" subscription and gets a disabled
                        // chip, so it cannot be picked.
                        if (visitStatus == VisitStatus.COMPLETED.getValue()) {
                            socketManager.off("fe_" + visitModel.getFeId());
                            chip.setEnabled(false);
                        } else {
                            // A reached or in-progress visit becomes the activity's current visit,
                            // gets a checked chip, enables apply, subscribes to "fe_<id>" and asks
                            // for that fe's location. If several visits qualify, each repeats this
                            // and the last one stays set until the selection below replaces it
                            // with the first.
                            if (visitStatus == VisitStatus.REACHED.getValue() || visitStatus == VisitStatus.IN_PROGRESS.getValue()) {
                                FilterSheetBinding sheetBinding4 = activity5.binding;
                                if (sheetBinding4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                sheetBinding4.applyButton.setEnabled(true);
                                FilterSheetBinding sheetBinding5 = activity5.binding;
                                if (sheetBinding5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                sheetBinding5.applyButton.setAlpha(1f);
                                VisitModel visitModel2 = visitModel;
                                activity5.visitModel = visitModel2;
                                chip.setEnabled(true);
                                chip.setChecked(true);
                                socketManager.off("fe_" + visitModel.getFeId());
                                socketManager.on("fe_" + visitModel.getFeId(), new CcHomeStatusListener(activity5));
                                String fe_id = String.valueOf(visitModel.getFeId());
                                // The request carries only the fe id; its other three fields are
                                // null.
                                socketManager.emit("get-fe-location", new FeLocationChangeReq(fe_id, null, null, null));

                            } else {
                                // Any other status, pending included, gets an enabled but
                                // unchecked chip.
                                chip.setEnabled(true);
                                chip.setChecked(false);
                            }
                        }

                        FilterSheetBinding sheetBinding6 = activity5.binding;
                        if (sheetBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        sheetBinding6.chipGroup.addView(chip);


                        index = nextIndex;
                    }

                    // Selection: the first reached or in-progress visit, else the first pending
                    // one, else none. For example, [COMPLETED, PENDING, IN_PROGRESS] selects the
                    // third, [COMPLETED, PENDING] the second, and [COMPLETED] none.
                    Object obj=null;
                    for (Object element : feList) {
                        int visitStatus2 = ((VisitModel) element).getVisitStatus();
                        if (visitStatus2 == VisitStatus.REACHED.getValue() || visitStatus2 == VisitStatus.IN_PROGRESS.getValue()) {
                            obj = element;
                            break;
                        }
                    }

                    VisitModel currentModel = (VisitModel) obj;
                    if (currentModel == null) {
                        Object obj2=null;
                        Iterator pendingIterator = feList.iterator();
                        while (true) {
                            if (pendingIterator.hasNext()) {
                                Object pendingElement = pendingIterator.next();
                                int visitStatus3 = ((VisitModel) pendingElement).getVisitStatus();
                                if (visitStatus3 == VisitStatus.PENDING.getValue()) {
                                    obj2 = pendingElement;
                                    break;
                                }

                            } else {
                                obj2 = null;
                                break;
                            }
                        }
                        VisitModel visitModel3 = (VisitModel) obj2;
                        currentModel = visitModel3;
                    }

                    // No active or pending visit: the panel shows the unassigned text, the round
                    // placeholder avatar and empty labels, with the footer visible and the
                    // container hidden.
                    if (currentModel == null) {
                        FilterSheetBinding sheetBinding7 = activity5.binding;
                        if (sheetBinding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        sheetBinding7.summaryText.setText("FE Not Yet Assigned");
                        FilterSheetBinding sheetBinding8 = activity5.binding;
                        if (sheetBinding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        AppCompatImageView imgSelectedFe = sheetBinding8.imgSelectedFe;
                        Intrinsics.checkNotNullExpressionValue(imgSelectedFe, "binding.imgSelectedFe");

                        ImageLoader imageLoader = Coil.imageLoader(imgSelectedFe.getContext());
                        Context context4 = imgSelectedFe.getContext();
                        // The same circle-cropped request shape as the assigned branch, but with
                        // no data, so this view's avatar request is replaced.
                        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(context4);
                        requestBuilder.data(null);
                        requestBuilder.target(imgSelectedFe);
                        requestBuilder.transformations(new CircleCropTransformation());
                        requestBuilder.placeholder(R.drawable.ic_fe_profile_icon);
                        imageLoader.enqueue(requestBuilder.build());
                        FilterSheetBinding sheetBinding9 = activity5.binding;
                        if (sheetBinding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        sheetBinding9.fromLabel.setText("");
                        FilterSheetBinding sheetBinding10 = activity5.binding;
                        if (sheetBinding10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        sheetBinding10.footerText.setVisibility(0);
                        FilterSheetBinding sheetBinding11 = activity5.binding;
                        if (sheetBinding11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        sheetBinding11.container.setVisibility(8);
                        FilterSheetBinding sheetBinding12 = activity5.binding;
                        if (sheetBinding12 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        sheetBinding12.toLabel.setText("");
                        break;
                    } else {
                        // The chosen visit overwrites whatever the chip loop set, so in this
                        // branch the activity's current visit always matches what the panel shows.
                        activity5.visitModel = currentModel;
                        FilterSheetBinding sheetBinding13 = activity5.binding;
                        if (sheetBinding13 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView textView = sheetBinding13.summaryText;
                        // A null first or last name becomes empty, but the separating space is
                        // always added, so first name "A" with a null last name shows "A ".
                        String emptyText = "";
                        String lastName = emptyText;
                        String feFirstName = currentModel.getFeFirstName();
                        StringBuilder nameBuilder = new StringBuilder().append(feFirstName == null ? "" : feFirstName).append(' ');
                        String feLastName = currentModel.getFeLastName();
                        if (feLastName != null) {
                            lastName = feLastName;
                        }
                        textView.setText(nameBuilder.append(lastName).toString());
                        FilterSheetBinding sheetBinding14 = activity5.binding;
                        if (sheetBinding14 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        AppCompatImageView imgSelectedFe2 = sheetBinding14.imgSelectedFe;
                        Intrinsics.checkNotNullExpressionValue(imgSelectedFe2, "binding.imgSelectedFe");
                        // The avatar URL may be null; the profile-icon placeholder is set while
                        // the request runs.
                        String feAvatar = currentModel.getFeAvatar();

                        ImageLoader imageLoader2 = Coil.imageLoader(imgSelectedFe2.getContext());
                        Context context5 = imgSelectedFe2.getContext();
                        ImageRequest.Builder requestBuilder2 = new ImageRequest.Builder(context5);
                        requestBuilder2.data(feAvatar);
                        requestBuilder2.target(imgSelectedFe2);
                        requestBuilder2.transformations(new CircleCropTransformation());
                        requestBuilder2.placeholder(R.drawable.ic_fe_profile_icon);
                        imageLoader2.enqueue(requestBuilder2.build());
                        FilterSheetBinding sheetBinding15 = activity5.binding;
                        if (sheetBinding15 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The display id is prefixed with "| #", so display id 42 shows "| #42".
                        sheetBinding15.fromLabel.setText("| #" + currentModel.getFeDisplayId());
                        FilterSheetBinding sheetBinding16 = activity5.binding;
                        if (sheetBinding16 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        sheetBinding16.footerText.setVisibility(8);
                        FilterSheetBinding sheetBinding17 = activity5.binding;
                        if (sheetBinding17 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        sheetBinding17.container.setVisibility(0);
                        FilterSheetBinding sheetBinding18 = activity5.binding;
                        if (sheetBinding18 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        sheetBinding18.toLabel.setText(currentModel.getPickUpTime());
                        FilterSheetBinding sheetBinding19 = activity5.binding;
                        if (sheetBinding19 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView textView2 = sheetBinding19.errorText;
                        SpannedString statusText;
                        // The chosen visit is only ever pending, reached or in progress, so the
                        // final else branch covers in progress. Each message colors only its
                        // lead-in phrase.
                        int visitStatus4 = currentModel.getVisitStatus();
                        if (visitStatus4 == VisitStatus.PENDING.getValue()) {
                            SpannableStringBuilder statusBuilder = new SpannableStringBuilder();
                            int color = ContextCompat.getColor(activity5, R.color.error_800);
                            ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
                            int start = statusBuilder.length();
                            statusBuilder.append("FE not yet started, ");
                            // Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE; because the end is exclusive,
                            // the sentence appended next stays uncolored, and only "FE not yet
                            // started, " takes the error_800 color.
                            statusBuilder.setSpan(colorSpan, start, statusBuilder.length(), 17);
                            statusBuilder.append("We will notify once FE starts for pickup.");
                            statusText = new SpannedString(statusBuilder);

                        } else if (visitStatus4 == VisitStatus.REACHED.getValue()) {
                            SpannableStringBuilder statusBuilder = new SpannableStringBuilder();
                            int color = ContextCompat.getColor(activity5, R.color.success_800);
                            ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
                            int start = statusBuilder.length();
                            statusBuilder.append("FE reached the location, ");
                            // Same pattern: only the "reached" phrase takes success_800, and the
                            // instruction after it keeps the default color.
                            statusBuilder.setSpan(colorSpan, start, statusBuilder.length(), 17);
                            statusBuilder.append("please prepare a bag for your samples to be picked up.");
                            statusText = new SpannedString(statusBuilder);
                        } else {
                            SpannableStringBuilder statusBuilder = new SpannableStringBuilder();
                            int color = ContextCompat.getColor(activity5, R.color.success_800);
                            ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
                            int start = statusBuilder.length();
                            statusBuilder.append("FE is on the way, ");
                            // Reached for in-progress visits; only "FE is on the way, " is
                            // colored.
                            statusBuilder.setSpan(colorSpan, start, statusBuilder.length(), 17);
                            statusBuilder.append("please prepare a bag for your samples to be picked up.");
                            statusText = new SpannedString(statusBuilder);

                        }
                        textView2.setText(statusText);
                        break;
                    }
                } else {
                    // With an empty list, only the footer and container visibility change; the
                    // chips, labels and apply button keep whatever the previous delivery left.
                    FilterSheetBinding sheetBinding20 = activity5.binding;
                    if (sheetBinding20 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    sheetBinding20.footerText.setVisibility(0);
                    FilterSheetBinding sheetBinding21 = activity5.binding;
                    if (sheetBinding21 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    sheetBinding21.container.setVisibility(8);
                    // Returns from onChanged directly, so case 3 never falls through into default.
                    return;
                }
            }
            default: {
                // Any kind other than 0 to 3 lands here and opens login like case 1, but without
                // dismissing the loader.
                CcHomeActivity activity4 = this.activity;
                int requestNone = CcHomeActivity.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(activity4, "this$0");
                Context context2 = activity4;
                activity4.startActivity(new Intent(context2, (Class<?>) CcLoginActivity.class));
                activity4.finish();
                break;
            }
        }
    }

    public CcHomeObserver(CcHomeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
