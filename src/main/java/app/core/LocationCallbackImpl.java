package app.core;

import android.location.Location;
import android.util.Log;

import androidx.lifecycle.t_2;

import com.google.android.gms.location.LocationResult;

import java.util.Collection;

import l4.e_2;
import m4.l2_2;

public final class LocationCallbackImpl extends u4.a_2 {

    public static final LocationCallbackImpl INSTANCE = new LocationCallbackImpl();

    public static e_2 lastLocationResponse;

    public static t_2<Location> locationLiveData = new t_2<>();

    public static Location lastLocation;

    /**
     * Set at class load, but the first fix resets it, so the 30 s wait runs from that fix.
     */
    public static long lastUpdateTime = System.currentTimeMillis();

    /**
     * The first location is published at once. A later one is published only after a move of at
     * least 0.05 m (distanceTo gives metres) and 30 s since the last publish.
     */
    @Override
    public final void a(LocationResult res) {
        l2_2.i(res, "res");
        String message = "Current Location " + res.p;
        l2_2.i(message, "value");
        Log.e("Location", message);
        Collection locations = res.p;
        if (locations != null && !locations.isEmpty()) {
            // A first fix skips the distance and time checks. A null first element leaves
            // lastLocation null, so the next result counts as first again.
            if (lastLocation == null) {
                lastUpdateTime = System.currentTimeMillis();
                Location lastLocation = (Location) res.p.get(0);
                LocationCallbackImpl.lastLocation = lastLocation;
                if (lastLocation == null) {
                    return;
                }
            } else if (!(res.p.get(0) == null)) {
                double distanceTo = (double) (lastLocation != null ? lastLocation.distanceTo((Location) res.p.get(0)) : 0);
                // Only publish after a minimal move and at least 30 seconds since the last update.
                if ((distanceTo >= 0.05d) && System.currentTimeMillis() - lastUpdateTime >= 30000) {
                    Location lastLocation2 = lastLocation;
                    Log.e("Update-fe-location", String.valueOf(lastLocation2 != null ? lastLocation2.distanceTo((Location) res.p.get(0)) : 0.0F));
                    lastUpdateTime = System.currentTimeMillis();
                    // Only the first element is used. The baseline moves only when a location is
                    // published, so rejected fixes never replace it.
                    Location lastLocation = (Location) res.p.get(0);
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
            locationLiveData.k(lastLocation);
        }
    }
}
