// Stand-in for Compose's window-insets selector lambda (tag 9 = navigation bars).
package unnamed;

public final class nq4 {
    public nq4(int tag) {
    }
}
