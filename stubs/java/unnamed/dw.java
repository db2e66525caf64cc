// Stand-in for Compose's Alignment.Horizontal, kept as an Android gravity.
package unnamed;

public final class dw {
    public final int gravity;

    public dw(int gravity) {
        this.gravity = gravity;
    }
}
