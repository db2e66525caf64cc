// Stand-in for Compose's Alignment (2-D) (the Android gravity passed is not kept).
package unnamed;

public final class BoxAlignment {
    public BoxAlignment(int gravity) {
    }
}
