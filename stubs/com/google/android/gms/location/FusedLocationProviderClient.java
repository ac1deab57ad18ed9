// Stand-in for Play services location (com.google.android.gms:play-services-location, no device
// location on the JVM): only the members the app calls. See LocationServices for where fixes come from.
package com.google.android.gms.location;

import android.os.Looper;

import com.google.android.gms.tasks.Task;

public interface FusedLocationProviderClient {
    Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper);

    Task<Void> removeLocationUpdates(LocationCallback callback);
}
