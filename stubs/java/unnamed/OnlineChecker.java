// Stand-in for coil3's ConnectivityChecker.ONLINE (nothing asks it whether the device is online).
package unnamed;

public final class OnlineChecker {
    public static final OnlineChecker INSTANCE = new OnlineChecker();

    private OnlineChecker() {}
}
