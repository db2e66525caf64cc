// Stand-in for coil3's RealConnectivityChecker: online when the active network has INTERNET capability.
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class ManagedConnectivityChecker {
    private final ConnectivityManager manager;

    public ManagedConnectivityChecker(ConnectivityManager manager) {
        this.manager = manager;
    }

    public boolean isOnline() {
        Network network = manager.getActiveNetwork();
        if (network == null) return false;
        NetworkCapabilities caps = manager.getNetworkCapabilities(network);
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
