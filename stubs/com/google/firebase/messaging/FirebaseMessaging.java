// Stand-in for Firebase Messaging (com.google.firebase:firebase-messaging, not served here): only the
// members the app and its mixed files call. getToken answers at once with the device token that the
// run names in the system property "fcm.token" (a fixed stand-in token otherwise).
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static synchronized FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        return Tasks.forResult(System.getProperty("fcm.token", "stand-in-fcm-token"));
    }

    // SDK-internal blocking token fetch (blockingGetToken) that app/callbacks/DispatchRunnable2.kt calls.
    public String a() throws IOException {
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }

    // SDK-internal auto-init flag holder (g.b(): isEnabled) that app/callbacks/CallbackDispatcher3.java reads.
    public final AutoInit g = new AutoInit();

    public static class AutoInit {
        public boolean b() {
            return false;
        }
    }
}
