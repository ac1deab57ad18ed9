// Stand-in for a library internal under the name that the mixed file app/callbacks/CallbackDispatcher.java uses; only the members it calls; not run.
// Stands for Firebase Messaging's WakeLockHolder (release = completeWakefulIntent).
package app.messaging;

import android.content.Intent;

public final class ServiceIntents {
    public static void release(Intent intent) {
    }
}
