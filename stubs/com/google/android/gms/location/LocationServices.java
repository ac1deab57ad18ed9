// Stand-in for Play services location (com.google.android.gms:play-services-location, no device
// location on the JVM): only the members the app calls. The client hands each callback one fix, on
// the callback's looper, when the run names a position in the system property "fused.location" as
// "latitude,longitude"; without it no fix ever arrives.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;

public final class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new StandInClient();
    }

    private static final class StandInClient implements FusedLocationProviderClient {
        @Override
        public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
            String position = System.getProperty("fused.location");
            if (position != null) {
                String[] parts = position.split(",");
                Location location = new Location("fused");
                location.setLatitude(Double.parseDouble(parts[0].trim()));
                location.setLongitude(Double.parseDouble(parts[1].trim()));
                location.setTime(System.currentTimeMillis());
                LocationResult result = LocationResult.create(Collections.singletonList(location));
                new Handler(looper != null ? looper : Looper.getMainLooper()).post(() -> callback.onLocationResult(result));
            }
            return Tasks.forResult(null);
        }

        @Override
        public Task<Void> removeLocationUpdates(LocationCallback callback) {
            return Tasks.forResult(null);
        }
    }
}
