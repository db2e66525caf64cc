// Stand-in for Compose's Alignment.Vertical (the Android gravity passed is not kept).
package unnamed;

public final class VerticalAlignment {
    public VerticalAlignment(int gravity) {
    }
}
