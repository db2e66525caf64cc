// Stand-in for Compose's Placeable.PlacementScope: places a measured item at a position.
package unnamed;

public class PlacementContext {
    public void place(MeasuredItem item, int x, int y) {
        item.x = x;
        item.y = y;
    }
}
