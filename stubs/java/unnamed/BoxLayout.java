// Stand-in for Compose's Box placeInBox: places a child inside the box by the alignment's biases (horizontal bias mirrored in RTL).
package unnamed;

public final class BoxLayout {
    public static void placeChild(PlacementContext placement, LayoutChild child, MeasuredItem item, int layoutDirection, int width, int height, float[] alignment) {
        float horizontal = layoutDirection == 1 ? -alignment[0] : alignment[0];
        int x = Math.round((width - item.width) / 2f * (1 + horizontal));
        int y = Math.round((height - item.height) / 2f * (1 + alignment[1]));
        placement.place(item, x, y);
    }
}
