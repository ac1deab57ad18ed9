/*
 * Keeps AppHelpers.enabled in step with network availability: onAvailable sets it true and onLost
 * sets it false, each after calling the superclass. Capability changes pass through and leave the
 * flag alone. Losing any one network clears the flag even if another remains available.
 */
package app.core;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {

    @Override 
    public final void onAvailable(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");

        super.onAvailable(network);
        AppHelpers.enabled = true;
    }

    @Override 
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        Intrinsics.checkNotNullParameter(network, "network");
        Intrinsics.checkNotNullParameter(networkCapabilities, "networkCapabilities");

        super.onCapabilitiesChanged(network, networkCapabilities);
    }

    @Override 
    public final void onLost(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");

        super.onLost(network);
        AppHelpers.enabled = false;
    }
}
