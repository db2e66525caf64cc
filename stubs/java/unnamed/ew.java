// Stand-in for Compose's Alignment.Vertical (the Android gravity passed is not kept).
package unnamed;

public final class ew {
    public ew(int gravity) {
    }
}
