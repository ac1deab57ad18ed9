// Stand-in for Play services location (com.google.android.gms:play-services-location, not served
// here): only the members the app calls.
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
