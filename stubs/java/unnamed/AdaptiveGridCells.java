// Stand-in for Compose's GridCells.Adaptive (the minimum cell size is taken, not kept).
package unnamed;

public final class AdaptiveGridCells {
    public AdaptiveGridCells(float minSize) {
    }
}
