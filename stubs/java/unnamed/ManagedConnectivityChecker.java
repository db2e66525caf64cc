// Stand-in for coil3's RealConnectivityChecker (nothing asks it whether the device is online).
package unnamed;

import android.net.ConnectivityManager;

public final class ManagedConnectivityChecker {
    public ManagedConnectivityChecker(ConnectivityManager manager) {
    }
}
