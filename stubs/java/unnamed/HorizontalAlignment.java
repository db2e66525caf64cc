// Stand-in for Compose's Alignment.Horizontal (the Android gravity passed is not kept).
package unnamed;

public final class HorizontalAlignment {
    public HorizontalAlignment(int gravity) {
    }
}
