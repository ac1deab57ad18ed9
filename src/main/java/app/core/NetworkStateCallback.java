package app.core;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import m4.l2_2;

/**
 * Copies connectivity into AppHelpers.enabled: an available network sets it true and a lost one
 * sets it false.
 */
public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {

    @Override 
    public final void onAvailable(Network network) {
        l2_2.i(network, "network");

        super.onAvailable(network);
        AppHelpers.enabled = true;
    }

    @Override 
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        l2_2.i(network, "network");
        l2_2.i(networkCapabilities, "networkCapabilities");

        super.onCapabilitiesChanged(network, networkCapabilities);
    }

    @Override 
    public final void onLost(Network network) {
        l2_2.i(network, "network");

        super.onLost(network);
        // The flag follows the latest event and keeps no count, so losing one of two networks
        // still sets it false.
        AppHelpers.enabled = false;
    }
}
