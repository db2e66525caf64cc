// Stand-in for Compose's Alignment.Vertical, kept as an Android gravity.
package unnamed;

public final class ew {
    public final int gravity;

    public ew(int gravity) {
        this.gravity = gravity;
    }
}
