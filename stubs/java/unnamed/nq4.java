// Stand-in for Compose's window-insets selector lambda (tag 9 = navigation bars).
package unnamed;

public final class nq4 {
    public final int tag;

    public nq4(int tag) {
        this.tag = tag;
    }
}
