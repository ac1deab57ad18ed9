package app.core;

import android.location.Location;

import androidx.lifecycle.Observer;

import app.socket.SocketManager;

import com.peldevex.common.socket.Coordinates;
import com.peldevex.common.socket.FeLocationChangeReq;

/**
 * Sends each location that LocationCallbackImpl publishes to the server as "update-fe-location",
 * a FeLocationChangeReq whose id is the CC's socket user id (its warehouse code, as in the ping).
 */
public final class CcLocationObserver implements Observer<Location> {
    @Override
    public void onChanged(Location location) {
        String id = SocketManager.userId;
        if (location == null || id == null) {
            return;
        }
        Coordinates coordinates = new Coordinates(String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()));
        SocketManager.INSTANCE.emit("update-fe-location", new FeLocationChangeReq(id, null, coordinates, null));
    }
}
