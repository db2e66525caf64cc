// Stand-in for coil3's ConnectivityChecker.ONLINE: always online.
package unnamed;

public final class OnlineChecker {
    public static final OnlineChecker INSTANCE = new OnlineChecker();

    private OnlineChecker() {}

    public boolean isOnline() {
        return true;
    }
}
