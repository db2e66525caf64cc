// Stand-in for Compose's GridCells.Adaptive (the minimum cell size is taken, not kept).
package unnamed;

public final class em1 {
    public em1(float minSize) {
    }
}
