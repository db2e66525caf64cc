// Stand-in for Compose's window-insets selector lambda (tag 9 = navigation bars).
package unnamed;

public final class InsetsSelector {
    public InsetsSelector(int tag) {
    }
}
