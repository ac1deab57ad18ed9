/*
 * Shows the title and message of one notification passed in the NOTIFICATION_DETAILS extra. It
 * then passes the notification's id to updateNotificationsCoroutine on a background coroutine and
 * observes the view model's details stream. The layout is bound by hand, checking five child views
 * in turn and throwing with the name of the first missing one. The view model comes lazily from
 * this activity's store through the three Notification providers.
 */
package com.peldevex.common.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.ViewModelLazy;

import app.handover.NotificationViewModel;
import app.handover.UpdateNotificationsCoroutineKt;

import com.peldevex.cc.R;
import com.peldevex.common.models.profile.NotificationDetailsResponse;

import app.ui.binding.ItemRowBinding;

import java.util.Objects;

import androidx.viewbinding.ViewBindings;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.ui.listeners.DashboardClickListener;
import app.ui.listeners.ResultObserver;

import app.viewbinding.DetailBinding;

public final class NotificationDetailsActivity extends BaseActivity {
    public static final int NO_VALUE = 0;
    public ItemRowBinding binding;
    public final ViewModelLazy viewModelLazy;

    public NotificationDetailsActivity() {
        NotificationFactoryProvider factoryProducer = new NotificationFactoryProvider(this);
        // No provider runs until viewModelLazy is first read inside onCreate.
        this.viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(NotificationViewModel.class), new NotificationStoreProvider(this), factoryProducer, new NotificationExtrasProvider(this));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflated = getLayoutInflater().inflate(R.layout.activity_notification_details, null, false);
        // id is moved to each view before its lookup, so the exception at the end names the first
        // missing view.
        int id = R.id.Title;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflated, R.id.Title);
        if (appCompatTextView != null) {
            id = R.id.app_bar;
            View appBarView = ViewBindings.findChildViewById(inflated, R.id.app_bar);
            if (appBarView != null) {
                // The app_bar child is wrapped in its own DetailBinding, and its views are reached
                // through appBar below.
                DetailBinding appBar = DetailBinding.bind(appBarView);
                id = R.id.guideline_end;
                Guideline guidelineEnd = (Guideline) ViewBindings.findChildViewById(inflated, R.id.guideline_end);
                if (guidelineEnd != null) {
                    id = R.id.guideline_start;
                    Guideline guidelineStart = (Guideline) ViewBindings.findChildViewById(inflated, R.id.guideline_start);
                    if (guidelineStart != null) {
                        id = R.id.message;
                        AppCompatTextView message = (AppCompatTextView) ViewBindings.findChildViewById(inflated, R.id.message);
                        if (message != null) {
                            binding = new ItemRowBinding((ConstraintLayout) inflated, appCompatTextView, appBar, guidelineEnd, guidelineStart, message);
                            // Content is set only after every lookup succeeds, so from here on
                            // getBinding returns without throwing.
                            setContentView(getBinding().getRoot());

                            DetailBinding appBar2 = getBinding().appBar;

                            AppCompatImageView btnAction = (AppCompatImageView) appBar2.btnAction;
                            Integer resId = R.drawable.icn_back;
                            ImageLoader imageLoader = Coil.imageLoader(btnAction.getContext());
                            ImageRequest.Builder builder = new ImageRequest.Builder(btnAction.getContext())
                                    .data(resId)
                                    .target(btnAction);

                            // Coil sets the back icon asynchronously, and the click listener below
                            // does not wait for it.
                            imageLoader.enqueue(builder.build());

                            appBar2.btnAction.setOnClickListener(new DashboardClickListener(this, 17));
                            appBar2.textThree.setText("Notifications Details");

                            appBar2.btnAction.setVisibility(View.VISIBLE);
                            appBar2.tvSubtitle.setVisibility(View.GONE);
                            appBar2.btnNotification.setVisibility(View.GONE);
                            appBar2.btnHelp.setVisibility(View.GONE);

                            // Null when the extra is absent. The cast expects a
                            // NotificationDetailsResponse, and any other Serializable under that
                            // key throws ClassCastException.
                            NotificationDetailsResponse notificationDetailsResponse = (NotificationDetailsResponse) getIntent().getSerializableExtra("NOTIFICATION_DETAILS");

                            // This local shadows the field but refers to the same binding object.
                            ItemRowBinding binding = getBinding();

                            StringBuilder sb = new StringBuilder();
                            String title = "Title: ";
                            sb.append(title);
                            // With no details, appending the null value produces the text Title:
                            // null, and the message line below behaves the same way.
                            sb.append(notificationDetailsResponse != null ? notificationDetailsResponse.getTitle() : null);
                            ((AppCompatTextView) binding.view).setText(sb.toString());

                            StringBuilder sb2 = new StringBuilder();

                            String message2 = "Message: ";
                            sb2.append(message2);
                            sb2.append(notificationDetailsResponse != null ? notificationDetailsResponse.getMessage() : null);
                            ((AppCompatTextView) binding.extraThree).setText(sb2.toString());
                            NotificationViewModel value = (NotificationViewModel) this.viewModelLazy.getValue();
                            // String.valueOf on a null id gives the four-character text null, and
                            // that text reaches the update call when no details were passed.
                            String valueOf = String.valueOf(notificationDetailsResponse != null ? notificationDetailsResponse.getId() : null);

                            Objects.requireNonNull(value);
                            // A fresh CoroutineScope on Dispatchers.IO is not tied to this
                            // activity, so the update keeps running after the activity finishes
                            // and the activity never cancels it.
                            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                    (scope, continuation) -> UpdateNotificationsCoroutineKt.updateNotificationsCoroutine(value, 1, valueOf, continuation));

                            NotificationViewModel value2 = (NotificationViewModel) this.viewModelLazy.getValue();
                            // The observer is bound to this activity's lifecycle and, when it
                            // becomes active, also receives the latest value the stream already
                            // holds.
                            value2.getDetailsLiveData().observe(this, new ResultObserver(this, 5));

                            return;
                        }
                    }
                }
            }
        }
        String resName = inflated.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onCreate assigns binding. The
     * throw null only gives Java a terminating statement and is never reached, because the
     * Intrinsics call always throws.
     */
    public final ItemRowBinding getBinding() {
        ItemRowBinding itemRowBinding = binding;
        if (itemRowBinding != null) {
            return itemRowBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
