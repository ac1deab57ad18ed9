/*
 * Receives fused location results and republishes a throttled location through locationLiveData.
 * The first usable result is stored as lastLocation and posted at once. Later results are posted
 * only when their first location is at least 0.05 metres from lastLocation and 30 seconds have
 * passed since the last accepted update. All state is static, so every instance shares it.
 */
package app.core;

import android.location.Location;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

public final class LocationCallbackImpl extends LocationCallback {

    public static final LocationCallbackImpl INSTANCE = new LocationCallbackImpl();

    /** The client that CcHomeActivity requests the updates from; the latest one built. */
    public static FusedLocationProviderClient fusedLocationClient;

    public static MutableLiveData<Location> locationLiveData = new MutableLiveData<>();

    public static Location lastLocation;

    /**
     * Starts at class load, and is reset when the first location is accepted.
     */
    public static long lastUpdateTime = System.currentTimeMillis();

    @Override
    public final void onLocationResult(LocationResult res) {
        Intrinsics.checkNotNullParameter(res, "res");
        String message = "Current Location " + res.getLocations();
        Intrinsics.checkNotNullParameter(message, "value");
        Log.e("Location", message);
        Collection locations = res.getLocations();
        // Only the first location of each result is examined, and results with no locations are
        // ignored.
        if (locations != null && !locations.isEmpty()) {
            if (lastLocation == null) {
                lastUpdateTime = System.currentTimeMillis();
                Location lastLocation = (Location) res.getLocations().get(0);
                LocationCallbackImpl.lastLocation = lastLocation;
                // A null first element leaves lastLocation null, so the next result is again
                // treated as the first.
                if (lastLocation == null) {
                    return;
                }
            } else if (!(res.getLocations().get(0) == null)) {
                // For example, with a location accepted at t=0, a point 10 m away at 40 s passes
                // both checks and is posted. The same point at 20 s is dropped and lastLocation
                // stays put, so distance is always measured from the last accepted point.
                double distanceTo = (double) (lastLocation != null ? lastLocation.distanceTo((Location) res.getLocations().get(0)) : 0);
                // Only publish after a minimal move and at least 30 seconds since the last update.
                if ((distanceTo >= 0.05d) && System.currentTimeMillis() - lastUpdateTime >= 30000) {
                    Location lastLocation2 = lastLocation;
                    Log.e("Update-fe-location", String.valueOf(lastLocation2 != null ? lastLocation2.distanceTo((Location) res.getLocations().get(0)) : 0.0F));
                    lastUpdateTime = System.currentTimeMillis();
                    Location lastLocation = (Location) res.getLocations().get(0);
                    LocationCallbackImpl.lastLocation = lastLocation;
                    if (lastLocation == null) {
                        return;
                    }
                } else {
                    return;
                }
            } else {
                return;
            }
            // postValue hands the value to the main thread, so this callback may run on any
            // thread. If several values are posted before delivery, observers see only the newest.
            locationLiveData.postValue(lastLocation);
        }
    }
}
