// Stand-in for Compose's GridCells.Adaptive (minimum cell size in dp).
package unnamed;

public final class em1 {
    public final float minSize;

    public em1(float minSize) {
        this.minSize = minSize;
    }
}
