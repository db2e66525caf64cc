// Stand-in for Compose's Placeable.PlacementScope: nothing reads a placed position here, so place keeps none.
package unnamed;

public class PlacementContext {
    public void place(MeasuredItem item, int x, int y) {
    }
}
