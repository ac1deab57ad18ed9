/*
 * Holds the suspended state of the notifications-count call: L$0 keeps the callback across the
 * suspension and label the resume point, and invokeSuspend stores the result and re-enters
 * getNotificationCount with this object so it continues where it stopped.
 */
package app.commonapi;

import service.ApiCallback;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.peldevex.common.repo.api.CommonAPIManager", f = "CommonAPIManager.kt", l = {1264}, m = "getNotificationsCount")
public final class NotificationsCountContinuation extends ContinuationImpl {
    public ApiCallback L$0;
    public Object result;
    public int label;
    public final CommonAPIManager this$0;

    public NotificationsCountContinuation(CommonAPIManager commonAPIManager, Continuation<? super NotificationsCountContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = commonAPIManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getNotificationCount(null, null, null, this);
    }
}
