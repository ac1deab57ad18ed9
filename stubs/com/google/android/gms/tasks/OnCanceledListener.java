// Stand-in for Play services Tasks (com.google.android.gms:play-services-tasks, not served here): only
// the members the app and its mixed files call.
package com.google.android.gms.tasks;

public interface OnCanceledListener {
    void onCanceled();
}
